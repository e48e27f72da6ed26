package com.valvilio.gap.ads.mission_core

/**
 * Settings the host app gives the reward SDK. [customDomain] and [customPath] replace the
 * server's domain and path (a domain ends in "/"); null keeps the SDK's own.
 */
object RakutenRewardConfig {
    @JvmStatic
    var customDomain: String? = null

    @JvmStatic
    var customPath: String? = null

    @JvmStatic
    var ichibaApp: Boolean = false

    @JvmStatic
    var uiEnabled: Boolean = true

    @JvmStatic
    var missionEventFeatureEnabled: Boolean = true

    @JvmStatic
    fun isIchibaApp(): Boolean = ichibaApp

    @JvmStatic
    fun isUiEnabled(): Boolean = uiEnabled

    @JvmStatic
    fun isMissionEventFeatureEnabled(): Boolean = missionEventFeatureEnabled
}
