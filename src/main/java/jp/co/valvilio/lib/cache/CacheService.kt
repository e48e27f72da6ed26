/*
 * Keeps an index of cache keys, grouped per user and per request group, and stores the matching
 * responses in cacheManager. put adds a key to its group and stores the response, invalidate
 * removes one key, and invalidateGroup drops every key in a group. Each key is built from hash
 * codes of the tag, the user id, the param's class name and the param's Gson JSON, followed by a
 * suffix. As a result, the same tag and param give different keys for different users or suffixes.
 * The cacheMap property reads the index from cachePreferences and writes it back on assignment, so
 * a change persists only when the map is assigned back.
 */
package jp.co.valvilio.lib.cache

import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

open class CacheService constructor(
    val cacheInfoProvider: CacheInfoProvider,
    val cachePreferences: CachePreferences,
    val cacheManager: CacheManager
) {

    // user id hash -> request group key -> cache keys of that group
    @VisibleForTesting
    var cacheMap: ConcurrentHashMap<String, ConcurrentHashMap<String, LinkedHashSet<String>>>
        get() {
            // A null result or an exception from the stored map gives an empty map. Corrupted data
            // is logged and treated as an empty index instead of being thrown to callers.
            return try {
                cachePreferences.getCacheMap() ?: ConcurrentHashMap()
            } catch (e: Exception) {
                Logger.e("Cache map corrupted")
                ConcurrentHashMap()
            }
        }
        set(value) {
            // Each assignment persists the whole map, so callers must assign back after changing a
            // map they read.
            cachePreferences.setCacheMap(value)
        }

    open fun clear() {
        // The map is emptied and then assigned back, because only the setter writes through to
        // cachePreferences.
        cacheMap.let { cacheMap ->
            cacheMap.clear()
            this.cacheMap = cacheMap
        }
        // The stored responses are dropped as well, so no response is left without an index entry.
        cacheManager.invalidateAll()
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun createCacheKey(tag: String, param: Any): String {
        // The key has the form tagHash_userHash_classNameHash_jsonHash_suffix. Two params of the
        // same class with equal JSON map to the same key.
        return "${tag.hashCode()}_${getUserIdHashCode()}_${param.javaClass.simpleName.hashCode()}_${Gson().toJson(
                param).hashCode()}_${createCacheKeySuffix()}"
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun createCacheKeyPrefix(tag: String): String {
        // This matches the leading field of createCacheKey, as long as neither method is
        // overridden differently.
        return tag.hashCode().toString()
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun createCacheKeySuffix(): String {
        // This is the last field of every key, so changing it makes entries stored under the old
        // suffix unreachable.
        return CACHE_KEY_SUFFIX
    }

    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun createRequestGroupKey(param: Any): String {
        // By default the group param is the param itself, so each distinct param JSON forms its
        // own group. A subclass can override createRequestGroupParam to map several params to one
        // group.
        return createRequestGroupParam(param).let {
            Gson().toJson(it).hashCode().toString()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    open fun createRequestGroupParam(param: Any) = param

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun getRequestsOfGroup(param: Any): LinkedHashSet<String> {
        return getUserIdHashCode().let { requestKey ->
            synchronized(this) {
                // A missing user or group gives a new empty set, and it is not stored until
                // setRequestsOfGroup is called.
                val requestCacheKeys = cacheMap[requestKey] ?: ConcurrentHashMap()
                return requestCacheKeys[createRequestGroupKey(param)]
                    ?: LinkedHashSet()
            }
        }
    }

    @VisibleForTesting
    fun getUserId(): String {
        // A null or blank id falls back to GUEST_USER_ID, so all such requests share one guest
        // bucket.
        return cacheInfoProvider.getUserId()?.takeUnless { it.isBlank() } ?: GUEST_USER_ID
    }

    @VisibleForTesting
    fun getUserIdHashCode() = getUserId().hashCode().toString()

    open fun invalidate(tag: String, param: Any) {
        getRequestsOfGroup(param).let { groupedRequests ->
            val cacheKey = createCacheKey(tag, param)
            groupedRequests.remove(cacheKey)
            // An emptied group is removed rather than stored as an empty set.
            if (groupedRequests.isNullOrEmpty()) {
                setRequestsOfGroup(param, null)
            } else {
                setRequestsOfGroup(param, groupedRequests)
            }
            // The response is invalidated even if the key was not recorded in the group.
            cacheManager.invalidate(cacheKey)
        }
    }

    open fun invalidateGroup(param: Any) {
        val groupedRequests = getRequestsOfGroup(param)
        // Only the current user's group is cleared; groups stored under other user hashes stay.
        groupedRequests.forEach { cacheKey ->
            cacheManager.invalidate(cacheKey)
        }
        setRequestsOfGroup(param, null)
    }

    open fun put(tag: String, param: Any, response: Any) {
        // This holds the same monitor as getRequestsOfGroup and setRequestsOfGroup, which re-enter
        // it. The read, add and write of a group therefore cannot interleave with another put.
        synchronized(this) {
            getRequestsOfGroup(param).let { groupedRequests ->
                val cacheKey = createCacheKey(tag, param)
                // A LinkedHashSet ignores a duplicate key, so putting the same tag and param again
                // replaces the response without growing the group.
                groupedRequests.add(cacheKey)
                setRequestsOfGroup(param, groupedRequests)
                cacheManager.put(cacheKey, response)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun setRequestsOfGroup(
        param: Any,
        group: LinkedHashSet<String>?
    ) {
        getUserIdHashCode().let { requestKey ->
            synchronized(this) {
                cacheMap.let { cacheMap ->
                    val requestCacheKeys = cacheMap[requestKey] ?: ConcurrentHashMap()
                    if (group != null) {
                        requestCacheKeys[createRequestGroupKey(param)] = group
                    } else {
                        requestCacheKeys.remove(createRequestGroupKey(param))
                    }
                    cacheMap[requestKey] = requestCacheKeys
                    this.cacheMap = cacheMap
                }
            }
        }
    }

    /**
     * Supplies the user id; null and blank values are accepted and mapped to GUEST_USER_ID.
     */
    public interface CacheInfoProvider {
        fun getUserId(): String?
    }

    companion object {
        @VisibleForTesting
        const val CACHE_KEY_SUFFIX = "14.2.0"

        @VisibleForTesting
        const val GUEST_USER_ID = "guest"
    }
}
