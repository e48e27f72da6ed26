/*
 * Exposes typed properties over a named preferences file for app-update bookkeeping. These cover
 * the counts of update checks and notifications, the stored version string and a notification
 * delay. Every property access reads or writes through PreferenceHandler, with 0 or null as the
 * default.
 */
package jp.co.valvilio.ichiba.framework.version

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class VersionPreferences(context: Context) :
    PreferenceHandler(
        context,
        "RakutenPrefsFile",
    ) {

    /**
     * The stored key strings differ from the enum names. For example, AppUpdateCheckCount is saved
     * under "APP_RUNNING_COUNT_FOR_NOTIFY", so changing a value would orphan existing data.
     */
    enum class PrefsKey(val value: String) {
        AppUpdateNotifyCount("APP_UPDATE_NOTIFY_COUNT"),
        AppUpdateCheckCount("APP_RUNNING_COUNT_FOR_NOTIFY"),
        AppVersion("KEY_VERSION"),
        NotificationDelay("DELAY_MINUTES")
    }

    var appUpdateCheckCount: Int
        get() = getInt(PrefsKey.AppUpdateCheckCount.value, 0)
        set(value) = setInt(PrefsKey.AppUpdateCheckCount.value, value)

    var appUpdateNotifyCount: Int
        get() = getInt(PrefsKey.AppUpdateNotifyCount.value, 0)
        set(value) = setInt(PrefsKey.AppUpdateNotifyCount.value, value)

    var appVersion: String?
        get() = getString(PrefsKey.AppVersion.value, null)
        set(value) = setString(PrefsKey.AppVersion.value, value)

    var notificationDelay: Int
        get() = getInt(PrefsKey.NotificationDelay.value, 0)
        set(value) = setInt(PrefsKey.NotificationDelay.value, value)

}
