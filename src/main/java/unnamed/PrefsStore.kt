package unnamed

/**
 * The Pitari SDK's key-value settings store (SharedPrefsCache keeps it in SharedPreferences).
 */
interface PrefsStore {
    fun getLastFetchedAt(defaultValue: Long): Long

    fun remove(key: String): Boolean

    fun getString(key: String, defaultValue: String?): String?

    fun putString(key: String, value: String?)

    fun writeLong(value: Long)

    fun contains(key: String): Boolean
}
