/*
 * Saves a cache map for one cache group as a JSON string in preferences named after this class,
 * and reads it back with Gson. The data is shaped as a nested ConcurrentHashMap from String to
 * String to LinkedHashSet of String.
 */
package jp.co.valvilio.lib.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class CachePreferences(context: Context, private val cacheGroup: String) :
    PreferenceHandler(context, CachePreferences::class.java.simpleName) {
    enum class PrefsKey {
        Cache
    }

    /**
     * Computed on each access, so every group gets its own key, such as "Cache_" followed by the
     * group name.
     */
    private val prefsKey
        get() = CACHE_PREF_KEY_PREFIX + cacheGroup

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun getCacheMap(): ConcurrentHashMap<String, ConcurrentHashMap<String, LinkedHashSet<String>>>? {
        return try {
            Gson().fromJson(
                getString(prefsKey, null),
                object : TypeToken<ConcurrentHashMap<String, ConcurrentHashMap<String, LinkedHashSet<String>>>>() {}.type
            )
        } catch (e: Exception) {
            // Any parsing failure is reported as null, the same result as when nothing has been
            // stored.
            null
        }
    }

    fun setCacheMap(map: Map<*, *>) {
        setString(prefsKey, Gson().toJson(map))
    }

    companion object {
        private const val CACHE_PREF_KEY_PREFIX = "Cache_"
    }
}
