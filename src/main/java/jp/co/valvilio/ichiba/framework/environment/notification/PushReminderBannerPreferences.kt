/*
 * Stores when the push reminder banner was last closed, in the preference file named
 * notification_prefs, under the key string held by the enum entry.
 */
package jp.co.valvilio.ichiba.framework.environment.notification

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class PushReminderBannerPreferences(context: Context) : PreferenceHandler(
    context,
    "notification_prefs"
) {

    enum class PrefsKey(val value: String) {
        LastTimeCloseBtnClicked("last_time_close_btn_clicked")
    }

    val pushExpirationInterval = -1

    /**
     * Reads 0 when no close time has been saved.
     */
    var lastTimeReminderBannerIsClosed: Long
        get() = getLong(PrefsKey.LastTimeCloseBtnClicked.value, 0)
        set(value) = setLong(PrefsKey.LastTimeCloseBtnClicked.value, value)
}
