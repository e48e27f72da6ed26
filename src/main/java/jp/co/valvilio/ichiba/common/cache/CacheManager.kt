package jp.co.valvilio.ichiba.common.cache

import android.util.Base64
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import jp.co.valvilio.ichiba.common.cache.disk.DiskCache
import jp.co.valvilio.ichiba.common.cache.memory.MemoryCache
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Access to caches
 *
 * Cache logic:
 * 1. cache enable flags determine if each cache is on/off
 * 2. no memory cache: read from disk only
 * 3. memory cache on: if the key miss from memory cache, try to read it from disk, put it back to memory and return
 * 4. memory cache on, disk off: always read from memory only
 */
class CacheManager constructor(
    cacheProvider: CacheProvider,
    private val cacheGroupName: String,
    isEnableMemoryCache: Boolean,
    isEnableDiskCache: Boolean
) {
    /**
     * A disabled cache stays null, so every `?.` call on it below does nothing.
     */
    private val memoryCache = if (isEnableMemoryCache) cacheProvider.memoryCache else null
    private val diskCache = if (isEnableDiskCache) cacheProvider.diskCache else null

    /**
     * Try to find object in cache
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCachedValue(key: Any, lifeSpanInSecond: Long, clazz: Class<*>): T? {
        // Lookups take milliseconds, so 300 seconds becomes 300000 ms here.
        val cacheTimeSpan = TimeUnit.SECONDS.toMillis(lifeSpanInSecond)

        // Read from memory
        val cacheMemoryHolder = memoryCache?.lookup(buildMemoryKey(key), cacheTimeSpan)
        if (cacheMemoryHolder != null) {
            return cacheMemoryHolder.data as T
        }

        // Read from disk
        val cacheDiskHolder = diskCache?.lookup(buildDiskKey(key), cacheTimeSpan)
        if (cacheDiskHolder != null) {
            // The disk cache holds JSON, which is turned back into an object of clazz here.
            val obj = Gson().fromJson(cacheDiskHolder.data, clazz)

            // Put data back to memory
            memoryCache?.store(buildMemoryKey(key), obj, cacheDiskHolder.timestamp)

            return obj as T
        }

        return null
    }

    /**
     * Create a safe hash cache path name
     * @param key Key of the HMAC
     * @param value Value to hash
     */
    fun computeHmacSha1(key: String, value: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        val secret = SecretKeySpec(key.toByteArray(), mac.algorithm)
        mac.init(secret)

        val digest = mac.doFinal(value.toByteArray())
        // URL-safe Base64 with no padding or line breaks gives a string that can be used as a path
        // name.
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Invalidate cache values (memory, disk) for given key.
     *
     * @param key Unique ID for cache. For most cases, this should be String
     *
     */
    fun invalidate(key: Any) {
        // Expire from memory cache
        try {
            // Errors are ignored so that a memory failure still lets the disk entry be removed.
            memoryCache?.invalidate(buildMemoryKey(key))
        } catch (ex: Exception) {
        }

        // Expire from disk cache
        try {
            diskCache?.invalidate(buildDiskKey(key))
        } catch (ex: Exception) {
        }
    }

    /**
     * Puts the object to the cache
     */
    fun save(key: Any, value: Any, timeToSave: Long = System.currentTimeMillis()) {
        try {
            // Each cache is written in its own try, so a failure in one doesn't stop the other.
            memoryCache?.store(buildMemoryKey(key), value, timeToSave)
        } catch (ex: Exception) {
            Logger.error("saving to memory cache failed")
        }

        try {
            diskCache?.store(buildDiskKey(key), value, timeToSave)
        } catch (ex: Exception) {
            Logger.error("saving to disk cache failed")
        }
    }

    fun buildDiskKey(key: Any): String {
        // The group hash comes first, followed by a hyphen and the key hash, so different groups
        // never share a disk key for the same key.
        return "${computeHmacSha1(
            "example",
            cacheGroupName
        )}-${computeHmacSha1(cacheGroupName, key.toString())}".lowercase(Locale.getDefault())
    }

    fun buildMemoryKey(key: Any): List<Any> {
        // List equality compares elements, so the same group and key always reach the same memory
        // entry.
        return listOf(cacheGroupName, key)
    }
}
