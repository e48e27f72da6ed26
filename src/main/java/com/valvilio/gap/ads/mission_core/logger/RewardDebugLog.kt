package com.valvilio.gap.ads.mission_core.logger

/**
 * Tagged debug logging of the reward SDK; goes through [RewardSdkLog], so it is silent until the
 * SDK turns client debugging on.
 */
object RewardDebugLog {

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) =
        RewardSdkLog.e("$tag: $message", throwable)

    @JvmStatic
    fun d(tag: String, message: String) = RewardSdkLog.d("$tag: $message")
}
