package jp.co.valvilio.lib.cache

import android.util.Base64
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import jp.co.valvilio.lib.cache.disk.DiskCache
import jp.co.valvilio.lib.cache.memory.MemoryCache
import jp.co.valvilio.lib.logger.Logger

/**
 * This is the main unit of cache management functionalities.
 * The Cache manager uses memory and disk cache and handles cache validations and invalidations.
 * @param cacheProvider Memory and Disk caches
 * @param cacheGroupName The name of the cache group. We can use different groups to store your data
 * separately.
 * @param isEnableMemoryCache Flag for enable caching data in memory cache, enabled by default
 * @param isEnableDiskCache Flag for enable caching data in disk cache, enabled by default
 */
class CacheManager(
    cacheProvider: CacheProvider,
    private val cacheGroupName: String,
    isEnableMemoryCache: Boolean = true,
    isEnableDiskCache: Boolean = true
) {
    /**
     * A disabled cache is null, and every use goes through a safe call, so that layer is skipped
     * without error.
     */
    private val memoryCache: MemoryCache<Any, Any>? =
        if (isEnableMemoryCache) cacheProvider.memoryCache else null

    private val diskCache: DiskCache<String, Any>? =
        if (isEnableDiskCache) cacheProvider.diskCache else null

    /**
     * Gets the result of a request by interacting with memory cache and disk cache.
     * First it uses the memory cache. If data doesn't exist, then it checks the disk cache.
     * If data does not exist in all caches, it returns null.
     * @param clazz The class of expected data to be retrieved from cache
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(
        key: Any,
        lifeSpanInSecond: Long,
        clazz: Class<*>
    ): T? {
        // For example, 60 seconds becomes 60000 ms; TimeUnit saturates at Long.MAX_VALUE instead
        // of overflowing.
        val lifeSpanInMillis = TimeUnit.SECONDS.toMillis(lifeSpanInSecond)

        // A memory hit returns at once, so the disk cache is not read.
        memoryCache?.get(toMemoryCacheKey(key), lifeSpanInMillis)
            ?.run { return data as T }

        val diskCacheResponse = diskCache?.get(
            key = toDiskCacheKey(key),
            lifeSpanInMillis = lifeSpanInMillis
        )

        if (diskCacheResponse != null) {
            // Disk entries are read back through Gson as clazz.
            val diskCacheData = Gson().fromJson(diskCacheResponse.data, clazz)

            // The disk timestamp is reused, so the promoted entry keeps its original age rather
            // than restarting its lifespan.
            memoryCache?.put(
                key = toMemoryCacheKey(key),
                value = diskCacheData,
                timestamp = diskCacheResponse.timestamp
            )

            return diskCacheData as T
        }

        return null
    }

    /**
     * Invalidates Memory and Disk caches of the requested data
     * @param key can be a simple name or a MAP
     */
    fun invalidate(key: Any) {
        // Each layer has its own runCatching, so a memory failure does not stop disk invalidation;
        // errors are dropped.
        runCatching {
            memoryCache?.invalidate(toMemoryCacheKey(key))
        }

        runCatching {
            diskCache?.invalidate(toDiskCacheKey(key))
        }
    }

    /**
     * Invalidates Memory and Disk caches of all data groups
     */
    fun invalidateAll() {
        runCatching {
            memoryCache?.invalidateAll()
        }

        runCatching {
            diskCache?.invalidateAll()
        }
    }

    /**
     * Checks the cache validity
     * @param key can be a simple name or a MAP, used as the Key to get data from
     * memory and disk cache
     */
    fun isCacheValid(key: Any, lifeSpanInSecond: Long): CacheState {
        val lifeSpanInMillis = TimeUnit.SECONDS.toMillis(lifeSpanInSecond)

        // A memory entry decides the result even if disk holds another one. The bound is
        // inclusive: saved 1000 ms ago with a 1 s lifespan is Valid.
        memoryCache?.get(toMemoryCacheKey(key))?.run {
            return if (System.currentTimeMillis() - timestamp <= lifeSpanInMillis) CacheState.Valid
            else CacheState.Invalid
        }

        diskCache?.get(toDiskCacheKey(key))?.run {
            return if (System.currentTimeMillis() - timestamp <= lifeSpanInMillis) CacheState.Valid
            else CacheState.Invalid
        }

        return CacheState.NotExist
    }

    /**
     * Saves data in Disk and Memory cache.
     * @param key can be a simple name or a MAP
     * @param value the data object
     * @param timeToSave the time in milliseconds to indicate when this data is saved
     */
    fun put(
        key: Any,
        value: Any,
        timeToSave: Long = System.currentTimeMillis()
    ) {
        // Separate try blocks ensure the disk write is still attempted if memory fails; failures
        // are only logged.
        try {
            memoryCache?.put(toMemoryCacheKey(key), value, timeToSave)
        } catch (exception: Exception) {
            Logger.e("saving to memory cache failed $exception")
        }

        try {
            diskCache?.put(toDiskCacheKey(key), value, timeToSave)
        } catch (exception: Exception) {
            Logger.e("saving to disk cache failed $exception")
        }
    }

    /**
     * Pairing with the group name keeps equal keys in different groups apart.
     */
    fun toMemoryCacheKey(key: Any): List<Any> {
        return listOf(cacheGroupName, key)
    }

    fun toDiskCacheKey(key: Any): String {
        // Only key.toString() is used, so keys with equal strings share one disk entry.
        return "${hash("rakuten", cacheGroupName)}-${
        hash(cacheGroupName, key.toString())
        }".lowercase(Locale.ROOT)
    }

    private fun hash(hashKey: String, value: String): String {
        val algorithm = "HmacSHA1"
        val mac = Mac.getInstance(algorithm).also {
            val keySpec = SecretKeySpec(hashKey.toByteArray(), it.algorithm)
            it.init(keySpec)
        }
        val digest = mac.doFinal(value.toByteArray())

        // A 20-byte SHA-1 digest gives 27 URL-safe characters, so a disk key is 55 characters with
        // the dash.
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
