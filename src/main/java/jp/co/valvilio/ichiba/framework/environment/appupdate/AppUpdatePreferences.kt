/*
 * Keeps app-update display state. Only the last show time is read from and written to the
 * preference store, while the other properties live on this instance and reset whenever it is
 * recreated.
 */
package jp.co.valvilio.ichiba.framework.environment.appupdate

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

internal class AppUpdatePreferences(context: Context) :
    PreferenceHandler(context, AppUpdatePreferences::class.java.simpleName) {

    enum class PrefsKey {
        IsFrequencyDaysEnabled,
        LastShowTime
    }

    // Held in memory only, not persisted
    var isFrequencyDaysEnabled: Boolean = false

    /**
     * Reads 0 until a time has been stored.
     */
    var lastShowTime: Long
        get() = getLong(PrefsKey.LastShowTime.name, 0L)
        set(lastTime) {
            setLong(PrefsKey.LastShowTime.name, lastTime)
        }

    var appVersion: String? = null

    var osVersion: String? = null
}
