package com.valvilio.gap.ads.mission_core.security

import android.util.Base64
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a mission action for the reward server: an HMAC-SHA256 over the app, app code, action and
 * time, keyed with the user's access token, which the server also holds.
 */
object RewardPayloadSigner {

    /**
     * The device's app values the signature covers.
     */
    val payloadLazy: String by lazy { "${RewardSDKApiInfoModule.appName}:${RewardSDKApiInfoModule.deviceType}" }

    /**
     * "time.signature"; null while there is no token to sign with.
     */
    fun sign(appname: String, appCode: String, actionCode: String): String? {
        val token = RewardSDKApiInfoModule.token.takeIf { it.isNotEmpty() } ?: return null
        val time = System.currentTimeMillis() / 1000
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(token.toByteArray(), "HmacSHA256")) }
        val signature = mac.doFinal("$appname:$appCode:$actionCode:$time".toByteArray())
        return "$time." + Base64.encodeToString(signature, Base64.NO_WRAP)
    }
}
