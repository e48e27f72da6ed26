/*
 * Writes error, warning and debug messages to the Android log under one tag, but only after
 * debugging has been switched on; until then every call is dropped. The switch can be turned on
 * internally and this code never turns it back off.
 */
package com.valvilio.gap.ads.mission_core.logger

import android.util.Log

import androidx.annotation.VisibleForTesting

import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport

@ExcludeJacocoGeneratedReport
object RewardSdkLog {

    @get:VisibleForTesting
    var clientDebug = false
        private set

    private const val TAG = "RakutenRewardSDK"

    @JvmOverloads
    @JvmStatic
    fun e(message: String, throwable: Throwable? = null) {
        if (clientDebug) {
            Log.e(TAG, message, throwable)
        }
    }

    @JvmOverloads
    @JvmStatic
    fun w(message: String, throwable: Throwable? = null) {
        if (clientDebug) {
            Log.w(TAG, message, throwable)
        }
    }

    @JvmStatic
    fun d(message: String) {
        if (clientDebug) {
            Log.d(TAG, message)
        }
    }

    internal fun isDebuggable() {
        clientDebug = true
    }
}
