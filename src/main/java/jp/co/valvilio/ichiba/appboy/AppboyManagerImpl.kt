/*
 * Implements AppboyManager by writing directly to a Braze instance and its current user. Calls
 * that touch currentUser do nothing when it is null. Switching users falls back to a device
 * identifier and skips Braze when the id is unchanged.
 */
package jp.co.valvilio.ichiba.appboy

import com.adjust.sdk.AdjustAttribution
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.AttributionData
import jp.co.valvilio.api.rae.pnp.model.FilterType
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation

class AppboyManagerImpl(private val appboy: Braze) : AppboyManager {

    override fun registerPushToken(registrationId: String?) {
        if (registrationId.isNullOrEmpty()) return
        appboy.registeredPushToken = registrationId
    }

    override fun changeUser(userId: String?) {
        var newUserId = userId
        // An id of "0", null or empty is replaced by DeviceInformation.getCkp(), so an advertising
        // id of "0" switches to the device value.
        if ("0" == newUserId || newUserId.isNullOrEmpty()) {
            newUserId = DeviceInformation.getCkp()
        }
        // Check if userId changed
        val user = appboy.currentUser
        if (user?.userId == newUserId) return

        appboy.changeUser(newUserId.orEmpty())
    }

    override fun getUserId(): String {
        return appboy.currentUser?.userId.orEmpty()
    }

    override fun updatePushSubscription(pushTypeConfigs: List<PushTypeConfig>) {
        // Only the first config whose push type is campaign counts. ACCEPT subscribes, any other
        // filter unsubscribes, and no campaign config at all also subscribes.
        val campaignConfig = pushTypeConfigs.find { it.getPushType() == "campaign" }
        val subscriptionType: NotificationSubscriptionType = if (campaignConfig != null) {
            if (campaignConfig.getFilterType() == FilterType.ACCEPT) {
                NotificationSubscriptionType.SUBSCRIBED
            } else {
                NotificationSubscriptionType.UNSUBSCRIBED
            }
        } else {
            NotificationSubscriptionType.SUBSCRIBED
        }
        appboy.currentUser?.pushNotificationSubscriptionType = subscriptionType
    }

    override fun updateAttribution(attribution: AdjustAttribution) {
        appboy.currentUser?.attributionData = AttributionData(attribution.network, attribution.campaign, attribution.adgroup, attribution.creative)
    }
}
