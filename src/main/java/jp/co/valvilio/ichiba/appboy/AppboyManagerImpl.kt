package jp.co.valvilio.ichiba.appboy

import com.adjust.sdk.AdjustAttribution
import com.appboy.IAppboy
import com.appboy.enums.NotificationSubscriptionType
import com.appboy.models.outgoing.AttributionData
import jp.co.valvilio.api.rae.pnp.model.FilterType
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation

class AppboyManagerImpl(private val appboy: IAppboy) : AppboyManager {

    override fun registerPushToken(registrationId: String?) {
        // Null or empty tokens are dropped without calling the SDK.
        if (registrationId.isNullOrEmpty()) return
        appboy.registerAppboyPushMessages(registrationId)
    }

    override fun changeUser(userId: String?) {
        var newUserId = userId
        // "0" counts as no user, so the device identifier is used in its place.
        if ("0" == newUserId || newUserId.isNullOrEmpty()) {
            newUserId = DeviceInformation.b()
        }
        // Check if userId changed
        val user = appboy.currentUser
        // When the ID is already current, the SDK call is skipped.
        if (user?.userId == newUserId) return

        appboy.changeUser(newUserId)
    }

    override fun getUserId(): String {
        return appboy.currentUser.userId
    }

    override fun updatePushSubscription(pushTypeConfigs: List<PushTypeConfig>) {
        // Only the first "campaign" entry counts. With no such entry the user is subscribed. An
        // entry with any filter other than ACCEPT unsubscribes.
        val campaignConfig = pushTypeConfigs.find { it.pushType == "campaign" }
        val subscriptionType: NotificationSubscriptionType = if (campaignConfig != null) {
            if (campaignConfig.filterType == FilterType.ACCEPT) {
                NotificationSubscriptionType.SUBSCRIBED
            } else {
                NotificationSubscriptionType.UNSUBSCRIBED
            }
        } else {
            NotificationSubscriptionType.SUBSCRIBED
        }
        appboy.currentUser
                .setPushNotificationSubscriptionType(subscriptionType)
    }

    override fun updateAttribution(attribution: AdjustAttribution) {
        appboy.currentUser
                .setAttributionData(AttributionData(attribution.network, attribution.campaign, attribution.adgroup, attribution.creative))
    }
}
