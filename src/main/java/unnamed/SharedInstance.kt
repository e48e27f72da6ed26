package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The auth SDK's service cache: what it fetched from a service, as raw JSON keyed by the base URL
 * it came from, kept on the device so that a later start can use it without a network call. The
 * OpenID discovery documents (put/get) and the CAT configurations (write/read) are kept apart,
 * since both come from the same base URL. ServiceCacheInitializer hands it the application context
 * at start-up; before that nothing is stored or found.
 */
class SharedInstance {
    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun put(key: String, value: String) = store(DOCUMENT_PREFIX + key, value)

    fun get(key: String): String? = preferences?.getString(DOCUMENT_PREFIX + key, null)

    fun write(key: String, value: String) = store(CAT_PREFIX + key, value)

    fun read(key: String): String? = preferences?.getString(CAT_PREFIX + key, null)

    private fun store(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "r10.one.auth.service_cache"
        const val DOCUMENT_PREFIX = "document:"
        const val CAT_PREFIX = "cat:"
    }
}
