package jp.co.valvilio.android.notification.manager

import android.content.Context
import jp.co.valvilio.ichiba.common.PreferenceHandler

/**
 * Preference class managing UI notification as seen.
 *
 * @param context Context to use for getting SharedPreferences
 */
@Deprecated("")
internal class NotificationStateSeenPreferences(context: Context) :
    PreferenceHandler(
        "notifs_read_settings", context
    ) {

    /**
     * @return Map of all entries as id as key, seen flag as value
     */
    fun getAllEntries(): Map<String, *> {
        // Holds every key in this file, whatever type was stored under it.
        return preferences.all
    }

    /**
     * @param id Notification id
     * @return Notification seen flag. Default is false (not seen)
     */
    fun isSeen(id: String): Boolean {
        // An id never stored reads as not seen.
        return getBoolean(id, false)
    }

    /**
     * Set notification seen
     *
     * @param id   Notification id
     * @param seen Notification seen flag
     */
    fun setSeen(id: String, seen: Boolean): NotificationStateSeenPreferences {
        putBoolean(id, seen)
        return this
    }

    /**
     * Set all listed notification as seen
     *
     * @param seens ids of seens
     */
    fun setAllSeen(seens: List<String>): NotificationStateSeenPreferences {
        val editor = preferences.edit()
        // Clearing first makes the stored set exactly the given ids. Any id not listed loses its
        // entry and reads back as not seen.
        editor.clear()
        for (seen in seens) {
            editor.putBoolean(seen, true)
        }
        // apply() returns before the write reaches disk.
        editor.apply()
        return this
    }
}
