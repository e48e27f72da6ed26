/*
 * Sends user identity, custom events, push-token registration, push subscription state and install
 * attribution to the Braze instance taken from the context. Changing the user runs in a coroutine
 * on this class's scope. Most other methods write straight away to whatever Braze user is current
 * when they are called. Every write to currentUser does nothing when there is no current user.
 */
package jp.co.valvilio.ichiba.framework.braze

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.adjust.sdk.AdjustAttribution
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.AttributionData
import com.valvilio.tech.mobile.push.model.FilterType
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushType
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking.AppEvent
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking.CustomEvent
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking.UserAttribute
import jp.co.valvilio.ichiba.framework.notification.settings.NotificationType
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BrazeManagerImpl(
    context: Context,
    private val sessionManager: SessionManager
) : BrazeManager {
    /**
     * This scope has its own Job, and nothing in this class cancels it, so launched work does not
     * depend on any caller's lifecycle.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @VisibleForTesting
    internal val braze = Braze.getInstance(context)

    override val userId: String?
        get() = braze.currentUser?.userId

    /**
     * Returns at once, and the user switch happens later in the scope.
     */
    override fun updateUserIdIfNecessary(plainEasyId: String?) {
        scope.launch {
            changeUserIfNecessary(plainEasyId)
        }
    }

    private fun changeUserIfNecessary(plainEasyId: String?) {
        // Skips null or empty ids and ids that are already current, so repeated calls with the
        // same id do not call changeUser again.
        if (!plainEasyId.isNullOrEmpty() && braze.currentUser?.userId != plainEasyId) {
            braze.changeUser(plainEasyId)
        }
    }

    override fun logCustomAttributeForUc(event: AppEvent) {
        braze.currentUser?.apply {
            // Entries with a null value are skipped rather than written, and a null attribute map
            // writes nothing.
            event.toUserAttributes()?.forEach { (key, value) -> value?.let { setCustomAttribute(key, it) } }
        }
    }

    override fun logCustomEvent(event: CustomEvent) {
        // Only these six event types send properties from toBrazeProperties. Every other event is
        // logged by name alone.
        when (event) {
            is CustomEvent.HomeView, is CustomEvent.Login, is CustomEvent.Logout, is CustomEvent.Purchase,
            is CustomEvent.GoToCart, is CustomEvent.AddToCart -> {
                braze.logCustomEvent(event.name, event.toBrazeProperties())
            }
            else -> braze.logCustomEvent(event.name)
        }
    }

    @IgnoreTestReportGenerated(reason = "This function cannot be tested since BrazeUser is not accessible")
    override fun logCustomUserAttribution(isLoggedIn: Boolean, plainEasyId: String?, event: AppEvent) {
        // The user switch and the attribute writes run in one coroutine, so the writes reach the new user.
        scope.launch {
            changeUserIfNecessary(plainEasyId)
            braze.currentUser?.apply {
                event.toUserAttributes()?.forEach { (key, value) ->
                    value?.let { setCustomAttribute(key, it) }
                }
                // The login flag is written on every call. EasyId is written only when an id is
                // given, so nothing here overwrites a previously written EasyId when the id is
                // null.
                setCustomAttribute(UserAttribute.LoginFlag.name, isLoggedIn)
                plainEasyId?.let { setCustomAttribute(UserAttribute.EasyId.name, it) }
            }
        }
    }

    override fun registerDevice(registrationId: String?) {
        // A null or empty id leaves the registered token as it was.
        if (registrationId.isNullOrEmpty().not()) {
            braze.registeredPushToken = registrationId
        }
    }

    @VisibleForTesting
    fun toBrazeUserAttribute(pushDenyTypeResponse: PushDenyTypeResponse): List<Pair<String, Boolean>> {
        val pushTypes = pushDenyTypeResponse.pushTypes
        // Each flag is true only when its type is exactly ACCEPT, and a missing type or any other
        // filter gives false. Example: pushTypes = {Delivery: ACCEPT} gives true for
        // DenyTypeDelivery and false for the other five.
        val denyTypeMember = pushTypes[NotificationType.Membership.pushType] == FilterType.ACCEPT
        val denyTypeDelivery = pushTypes[NotificationType.Delivery.pushType] == FilterType.ACCEPT
        val denyTypeItem = pushTypes[NotificationType.Products.pushType] == FilterType.ACCEPT
        val denyTypeCampaign = pushTypes[NotificationType.Campaign.pushType] == FilterType.ACCEPT
        val denyTypeRmesse = pushTypes[NotificationType.Inquiries.pushType] == FilterType.ACCEPT
        val denyTypeRemind = pushTypes[NotificationType.Remind.pushType] == FilterType.ACCEPT
        return listOf(
            UserAttribute.DenyTypeMember.name to denyTypeMember,
            UserAttribute.DenyTypeDelivery.name to denyTypeDelivery,
            UserAttribute.DenyTypeItem.name to denyTypeItem,
            UserAttribute.DenyTypeCampaign.name to denyTypeCampaign,
            UserAttribute.DenyTypeRmesse.name to denyTypeRmesse,
            UserAttribute.DenyTypeRemind.name to denyTypeRemind
        )
    }

    @IgnoreTestReportGenerated(reason = "This function cannot be tested since BrazeUser is not accessible")
    override fun updatePushTypeConfigs(
        pushTypeResponse: PushTypeResponse,
        denyTypeResponse: PushDenyTypeResponse
    ) {
        // Acts only when the config contains a Campaign entry. A missing Campaign filter or ACCEPT
        // then counts as subscribed, and any other filter as unsubscribed, unlike
        // toBrazeUserAttribute, where a missing type gives false.
        pushTypeResponse.payload?.config?.filterNotNull()?.find { it.pushType == PushType.Campaign.value }?.apply {
            when (denyTypeResponse.pushTypes[PushType.Campaign.value]) {
                null, FilterType.ACCEPT -> NotificationSubscriptionType.SUBSCRIBED
                else -> NotificationSubscriptionType.UNSUBSCRIBED
            }.let {
                braze.currentUser?.pushNotificationSubscriptionType = it
            }
        }
        // Runs whether or not a Campaign entry was found, and writes all six flags.
        toBrazeUserAttribute(denyTypeResponse).forEach {
            braze.currentUser?.setCustomAttribute(it.first, it.second)
        }
    }

    @IgnoreTestReportGenerated(reason = "This function cannot be tested since BrazeUser is not accessible")
    override fun updateUserAttribution(attribution: AdjustAttribution) {
        // Replaces the attribution as a whole with the four Adjust fields.
        braze.currentUser?.attributionData = AttributionData(
            attribution.network,
            attribution.campaign,
            attribution.adgroup,
            attribution.creative
        )
    }
}
