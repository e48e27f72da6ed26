package jp.co.valvilio.android.notification.push

import android.content.Context

import jp.co.valvilio.ichiba.common.PreferenceHandler

/**
 * Shared Preferences storing the notification_id of push notifications.
 */
@Deprecated("")
class DisplayingPushNotificationPreferences(
    context: Context
) : PreferenceHandler(PREFERENCES_NAME, context) {

    /**
     * Runs on every construction, so the old "lastVersion" key is removed even from stores written
     * earlier.
     */
    init {
        // Clean up deprecated field.
        preferences.edit().remove(LAST_VERSION_CODE_KEY).apply()
    }

    /**
     * Get the value of a pref.
     * @param id id
     */
    fun getPreferenceValue(id: String): String? {
        // Null when nothing is stored under this id.
        return getString(id, null)
    }

    /**
     * Remove a pref.
     * @param id id
     */
    fun removePreference(id: String): DisplayingPushNotificationPreferences {
        val editor = preferences.edit()
        editor.remove(id)
        editor.apply()

        // Returning this allows chaining, e.g. removePreference(a).putPreference(b, v).
        return this
    }

    /**
     * Store a pref.
     * @param id notification id value
     */
    fun putPreference(id: String, value: String): DisplayingPushNotificationPreferences {
        putString(id, value)

        return this
    }

    companion object {
        private const val PREFERENCES_NAME = "displaying_push_notifications"

        /**
         * Key of a deprecated field that is removed on creation.
         */
        private const val LAST_VERSION_CODE_KEY = "lastVersion"
    }
}
