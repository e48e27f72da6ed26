/*
 * Stores one cache group's key index, a three-level string map, as JSON in preferences under a key
 * built from the group name. saveCacheMap writes the map and getCacheMap reads it back.
 */
package jp.co.valvilio.ichiba.common.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import jp.co.valvilio.ichiba.common.PreferenceHandler

class CachePreferences(context: Context, private val cacheGroup: String) :
    PreferenceHandler(CachePreferences::class.java.simpleName, context) {
    enum class PrefsKey {
        Cache;
    }

    fun getCacheKey(): String {
        // For example, group "search" gives the key "Cache_search", so each group keeps its own
        // entry.
        return "${PrefsKey.Cache.name}_$cacheGroup"
    }

    fun getCacheMap(): ConcurrentHashMap<String, ConcurrentHashMap<String, HashSet<String>>>? {
        var result: ConcurrentHashMap<String, ConcurrentHashMap<String, HashSet<String>>>?
        try {
            // The anonymous TypeToken keeps the nested generic types, so Gson builds
            // ConcurrentHashMap and HashSet instances.
            val type = object : TypeToken<ConcurrentHashMap<String, ConcurrentHashMap<String, HashSet<String>>>?>() {}.type

            result = Gson().fromJson<ConcurrentHashMap<String, ConcurrentHashMap<String, HashSet<String>>>>(
                getString(getCacheKey(), null),
                type
            )
        } catch (e: Exception) {
            result = null
        }
        // The result is null both when nothing is stored and when parsing throws.
        return result
    }

    fun saveCacheMap(map: Map<*, *>) {
        val json = Gson().toJson(map)
        putString(getCacheKey(), json)
    }
}
