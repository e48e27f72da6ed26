package com.valvilio.gap.ads.mission_core.settings

import com.valvilio.gap.ads.mission_core.helpers.preference.IPreference

/**
 * The SDK's shared preferences, set once when the SDK starts.
 */
object PreferenceHolder {
    lateinit var preferenceHelper: IPreference

    fun isInitialized(): Boolean = this::preferenceHelper.isInitialized
}
