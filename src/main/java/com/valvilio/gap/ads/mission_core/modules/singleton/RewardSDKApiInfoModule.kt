/*
 * Holds the identifiers and credentials that API calls read: token, app code, advertising and
 * device IDs, app name and device type.
 */
package com.valvilio.gap.ads.mission_core.modules.singleton

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object RewardSDKApiInfoModule {

    @SuppressLint("HardwareIds")
    fun setDeviceId(context: Context) {
        // Reads ANDROID_ID from the system secure settings; the setter is private, so this is the
        // only way to change deviceId.
        deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    fun setDeviceType(isTablet: Boolean) {
        deviceType = if (isTablet) 2 else 1
    }

    var token: String = ""
    var appCode: String = ""
    /**
     * Value to be set with the following rule
     *  1: Smart Phone, 2: Tablet
     **/
    var deviceType: Int = 0
        private set
    var adid: String = ""
    var appName: String = ""
    var deviceId: String = ""
        private set
}
