/*
 * Implements PrefsStore on SharedPreferences. The last fetch time sits under the fixed key
 * last_fetched_at, which getLastFetchedAt reads and writeLong writes.
 */
package unnamed

import android.content.SharedPreferences

internal class SharedPrefsCache(private val prefs: SharedPreferences) : PrefsStore {
    override fun getLastFetchedAt(defaultValue: Long): Long {
        return prefs.getLong("last_fetched_at", defaultValue)
    }

    override fun remove(key: String): Boolean {
        // remove uses commit, which writes synchronously and returns whether it succeeded.
        // putString and writeLong use apply, which writes asynchronously and reports no result.
        return prefs.edit()
            .remove(key)
            .commit()
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    override fun putString(key: String, value: String?) {
        prefs.edit()
            .putString(key, value)
            .apply()
    }

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun writeLong(value: Long) {
        prefs.edit()
            .putLong("last_fetched_at", value)
            .apply()
    }

}
