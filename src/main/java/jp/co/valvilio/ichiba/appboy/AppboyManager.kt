/*
 * Contract for the push-messaging user layer: push token registration, user identity, push
 * subscription from configs, and Adjust attribution data.
 */
package jp.co.valvilio.ichiba.appboy

import com.adjust.sdk.AdjustAttribution
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig

interface AppboyManager {
    fun registerPushToken(registrationId: String?)
    fun changeUser(userId: String?)
    fun getUserId(): String
    fun updatePushSubscription(pushTypeConfigs: List<PushTypeConfig>)
    fun updateAttribution(attribution: AdjustAttribution)
}
