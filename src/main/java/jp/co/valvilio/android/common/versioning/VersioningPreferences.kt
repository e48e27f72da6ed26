package jp.co.valvilio.android.common.versioning

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

@Deprecated("")

class VersioningPreferences(context: Context) : PreferenceHandler("RakutenPrefsFile", context) {

    /**
     * Get the stored app updated notifies count.
     *
     * @return The stored app updated notifies count, or 0 if it has not been stored yet.
     */
    val appUpdateNotifyCount: Int
        get() = getInt(PrefsKey.AppUpdateNotifyCount.value, 0)

    /**
     * Get the stored app running count.
     *
     * @return The stored app running count, or 0 if it has not been stored yet.
     */
    val appRunCount: Int
        get() = getInt(PrefsKey.AppRunCount.value, 0)

    /**
     * Get the stored app version.
     *
     * @return The stored app version, or null if it has not been stored yet.
     */
    val appVersion: String?
        get() = getString(PrefsKey.AppVersion.value, null)

    /**
     * Store the notification delay in minute.
     *
     * @param delayInMinute The delay in minute.
     * @return The current instance of [VersioningPreferences].
     */
    fun setNotificationDelayInMinute(delayInMinute: Int): VersioningPreferences {
        // Each setter returns this, so calls can chain, e.g.
        // setAppRunCount(3).setAppUpdateNotifyCount(0).
        putInt(PrefsKey.NotificationDelayInMinute.value, delayInMinute)
        return this
    }

    /**
     * Store the app updated notifies count.
     *
     * @param appUpdateNotifyCount The updated notifies count.
     * @return The current instance of [VersioningPreferences].
     */
    fun setAppUpdateNotifyCount(appUpdateNotifyCount: Int): VersioningPreferences {
        // The count is stored as given. To increment it, read appUpdateNotifyCount, add one and
        // store the result.
        putInt(PrefsKey.AppUpdateNotifyCount.value, appUpdateNotifyCount)
        return this
    }

    /**
     * Store the app running count.
     *
     * @param appRunCount The app running count.
     * @return The current instance of [VersioningPreferences].
     */
    fun setAppRunCount(appRunCount: Int): VersioningPreferences {
        putInt(PrefsKey.AppRunCount.value, appRunCount)
        return this
    }

    /**
     * Store the app version.
     *
     * @param appVersion The app version.
     * @return The current instance of [VersioningPreferences].
     */
    fun setAppVersion(appVersion: String): VersioningPreferences {
        putString(PrefsKey.AppVersion.value, appVersion)
        return this
    }

    /**
     * PrefsKey.
     */
    enum class PrefsKey(val value: String) {
        /**
         * These strings are the stored key names. Changing one leaves existing values under the
         * old key, and the getters fall back to their defaults.
         */
        AppUpdateNotifyCount("APP_UPDATE_NOTIFY_COUNT"),
        AppRunCount("APP_RUNNING_COUNT_FOR_NOTIFY"),
        AppVersion("KEY_VERSION"),
        NotificationDelayInMinute("DELAY_MINUTES")
    }
}
