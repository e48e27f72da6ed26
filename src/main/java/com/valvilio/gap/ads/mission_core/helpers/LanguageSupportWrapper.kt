/*
 * Resolves a language code from the current activity's first locale. It falls back to DeviceUtil
 * when no activity is held or the code is empty.
 */
package com.valvilio.gap.ads.mission_core.helpers

import com.valvilio.android.ads.core.util.DeviceUtil
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import kotlin.jvm.JvmStatic

object LanguageSupportWrapper {

    private fun findLanguage(): String {
        var language = RewardSDKActivityModule.getActivityRef()?.let { it.resources.configuration.locales[0].language } ?: ""
        if (language.isEmpty()) {
            language = DeviceUtil.getLanguage()
        }

        return language
    }

    @JvmStatic
    fun getLanguage(): String {
        val language = findLanguage()
        // Only Chinese gets a region suffix, so zh with country TW gives zh-TW.
        if (language == "zh") {
            return "${language}-${DeviceUtil.getCountry()}"
        }

        return language
    }
}
