/*
 * Records which cache keys were stored for each user and request parameter, so that CacheManager
 * entries can later be dropped by parameter or all at once. put saves the response through
 * CacheManager and adds its key to an index kept in CachePreferences. The index is nested as user
 * hash, then parameter JSON hash, then a set of keys. Every index change reloads the whole map,
 * edits it and saves it back.
 */
package jp.co.valvilio.ichiba.common.cache

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.sdtd.user.LoginService

open class CoreCacheService constructor(
    private val loginService: LoginService,
    private val cachePreferences: CachePreferences,
    val cacheManager: CacheManager
) {

    companion object {
        /**
         * This is appended to every key that buildCacheKey makes.
         */
        val SEPARATOR = "_${1448576356}"
    }

    open fun clearAll() {
        val cacheMap = loadCacheMap()

        // Walks every user, not only the current one, so keys stored for other logins are also
        // invalidated.
        for (user in cacheMap) {
            for (request in user.value) {
                for (key in request.value) {
                    cacheManager.invalidate(key)
                }
            }
        }

        cacheMap.clear()
        saveCacheMap(cacheMap)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun getCachedKeys(param: Any): HashSet<String> {
        // Returns a set from a freshly loaded map, so adding to it changes nothing stored until
        // updateGroup saves it.
        return loadCacheMap()[currentUserHash()].orEmpty()[buildParamKey(param)] ?: hashSetOf()
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun buildCacheKey(tag: String, param: Any): String {
        // The key joins hashes of the tag, user id, param class name and param JSON. Different
        // tags therefore give one param several keys in the same group.
        return "${tag.hashCode()}_${currentUserId().hashCode()}_${param::class.java.simpleName.hashCode()}_${Gson().toJson(param).hashCode()}$SEPARATOR"
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun buildTagKey(tag: String): String {
        return tag.hashCode().toString()
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun buildParamKey(param: Any): String {
        // Groups by JSON only: two params with the same JSON share one group, whatever their
        // class.
        return Gson().toJson(param).hashCode().toString()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun currentUserId(): String {
        // Falls back to "guest" when loginService.isLoggedIn() is false or the user id is null or blank.
        val userId = if (loginService.isLoggedIn()) {
            loginService.userId
        } else {
            null
        }
        return if (userId.isNullOrBlank()) "guest" else userId
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun currentUserHash(): String {
        return currentUserId().hashCode().toString()
    }

    open fun invalidateGroup(param: Any) {
        val requests = getCachedKeys(param)
        for (request in requests) {
            cacheManager.invalidate(request)
        }

        // A null group removes this param's entry from the current user's map.
        updateGroup(param, null)
    }

    open fun put(tag: String, param: Any, response: Any) {
        val requests = getCachedKeys(param)
        val key = buildCacheKey(tag, param)
        // The set is a HashSet, so repeating put with the same tag and param adds no duplicate
        // key.
        requests.add(key)
        updateGroup(param, requests)
        cacheManager.save(key, response)
    }

    fun loadCacheMap(): ConcurrentHashMap<String, ConcurrentHashMap<String, HashSet<String>>> {
        return try {
            cachePreferences.getCacheMap() ?: ConcurrentHashMap()
        } catch (ex: Exception) {
            Logger.error("Cache map corrupted")
            ConcurrentHashMap()
        }
    }

    fun saveCacheMap(value: ConcurrentHashMap<String, ConcurrentHashMap<String, HashSet<String>>>) {
        cachePreferences.saveCacheMap(value)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun updateGroup(param: Any, group: HashSet<String>?) {
        val cacheMap = loadCacheMap()

        // On a user's first use, this starts an empty map.
        val userMap = cacheMap[currentUserHash()] ?: ConcurrentHashMap()

        if (group != null) {
            userMap[buildParamKey(param)] = group
        } else {
            userMap.remove(buildParamKey(param))
        }
        cacheMap[currentUserHash()] = userMap
        saveCacheMap(cacheMap)
    }
}
