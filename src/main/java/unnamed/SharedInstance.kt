package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The auth SDK's service cache: the discovery documents it fetched, as raw JSON keyed by the
 * base URL they came from, kept on the device so that a later start can use them without a
 * network call. ServiceCacheInitializer hands it the application context at start-up; before
 * that nothing is stored or found.
 */
class SharedInstance {
    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun write(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun read(key: String): String? = preferences?.getString(key, null)

    private companion object {
        const val PREFERENCES_NAME = "r10.one.auth.service_cache"
    }
}
