package com.valvilio.gap.ads.mission_core.helpers

import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.settings.PreferenceHolder

/**
 * Keeps the member cookie that comes with an access token, and forgets both on clean-up.
 */
object TokenHelper {
    private const val KEY_RZ_COOKIE = "rakuten.rewardsdk.auth.rz"

    @JvmStatic
    fun setRzCookie(value: String) {
        PreferenceHolder.preferenceHelper.setStringValue(KEY_RZ_COOKIE, value)
    }

    @JvmStatic
    fun getRzCookie(): String? =
        if (PreferenceHolder.isInitialized()) {
            PreferenceHolder.preferenceHelper.getStringValue(KEY_RZ_COOKIE)?.takeIf { it.isNotEmpty() }
        } else {
            null
        }

    @JvmStatic
    fun cleanUp() {
        RewardSDKApiInfoModule.token = ""
        PreferenceHolder.preferenceHelper.removeEntry(KEY_RZ_COOKIE)
    }
}
