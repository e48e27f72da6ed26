package jp.co.valvilio.android.notification.manager

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

/**
 * Preference class managing UI notification as clicked.
 *
 * @param context Context to use for getting SharedPreferences
 */
@Deprecated("")
internal class NotificationStateClickPreferences(context: Context) :
    PreferenceHandler(
        "notifs_clicked_settings", context
    ) {

    /**
     * @return Map of all entries as id as key, clicked flag as value
     */
    fun getAllEntries(): Map<String, *> {
        // Holds every key in this file, whatever type was stored under it.
        return preferences.all
    }

    /**
     * @param id Notification id
     * @return Notification clicked flag. Default is false (not clicked)
     */
    fun isClicked(id: String): Boolean {
        // An id never stored reads as not clicked.
        return getBoolean(id, false)
    }

    /**
     * Set notification clicked
     *
     * @param id        Notification id
     * @param isClicked Notification clicked flag
     */
    fun setClicked(id: String, isClicked: Boolean): NotificationStateClickPreferences {
        putBoolean(id, isClicked)
        return this
    }

    /**
     * Set all listed notification as clicked
     *
     * @param clicks ids of clicks
     */
    fun setAllClicked(clicks: List<String>): NotificationStateClickPreferences {
        val editor = preferences.edit()
        // Clearing first makes the stored set exactly the given ids. Any id not listed loses its
        // entry and reads back as not clicked.
        editor.clear()
        for (clicke in clicks) {
            editor.putBoolean(clicke, true)
        }
        // apply() returns before the write reaches disk.
        editor.apply()
        return this
    }
}
