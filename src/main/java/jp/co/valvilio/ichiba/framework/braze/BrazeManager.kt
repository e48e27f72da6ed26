package jp.co.valvilio.ichiba.framework.braze

import com.adjust.sdk.AdjustAttribution
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking.AppEvent
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking.CustomEvent
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse

interface BrazeManager {
    val userId: String?

    fun updateUserIdIfNecessary(plainEasyId: String?)

    fun updateUserAttribution(attribution: AdjustAttribution)

    fun logCustomEvent(event: CustomEvent)

    /**
     * BrazeManagerImpl also switches the Braze user to plainEasyId before writing attributes.
     */
    fun logCustomUserAttribution(isLoggedIn: Boolean, plainEasyId: String?, event: AppEvent)

    fun logCustomAttributeForUc(event: AppEvent)

    /**
     * BrazeManagerImpl ignores a null or empty registrationId, so the stored token is kept.
     */
    fun registerDevice(registrationId: String?)

    /**
     * method: updatePushTypeConfigs
     * update push type configs in Braze through its SDK
     *
     * [pushTypeResponse] the push type configs
     * [denyTypeResponse] the accept or deny state of each push type
     */
    fun updatePushTypeConfigs(
        pushTypeResponse: PushTypeResponse,
        denyTypeResponse: PushDenyTypeResponse
    )
}
