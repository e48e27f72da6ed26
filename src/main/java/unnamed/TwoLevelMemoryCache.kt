/*
 * Puts a strong and a weak image cache behind one lock. Writes go only to the strong cache, and
 * reads try strong before weak. An invalid image found on read is evicted from both levels. Size
 * and trimming reflect only the strong cache, while evict and clear act on both.
 */
package unnamed

class TwoLevelMemoryCache(
    private val strongMemoryCache: StrongImageCache,
    private val weakMemoryCache: WeakImageCache,
) : ImageMemoryCache {
    private val lock = Any()

    override fun put(key: ImageMemoryCache.CacheKey, value: ImageMemoryCache.CacheValue) {
        synchronized(lock) {
            val sizeInBytes = value.image.size
            // A negative size throws IllegalStateException before anything is stored.
            check(sizeInBytes >= 0) { "Image size must be non-negative: $sizeInBytes" }
            strongMemoryCache.put(key, value.image, value.extras, sizeInBytes)
        }
    }

    override fun get(key: ImageMemoryCache.CacheKey): ImageMemoryCache.CacheValue? {
        synchronized(lock) {
            val cacheValue = strongMemoryCache[key] ?: weakMemoryCache[key]
            if (cacheValue != null && !cacheValue.image.isValid) {
                // evict takes the same lock again, which synchronized allows on the holding
                // thread, and the stale image becomes a miss.
                evict(key)
                return null
            }
            return cacheValue
        }
    }

    fun evict(key: ImageMemoryCache.CacheKey): Boolean {
        synchronized(lock) {
            // Both caches are always asked, so the key leaves each of them
            val removedFromStrongCache = strongMemoryCache.evict(key)
            val removedFromWeakCache = weakMemoryCache.evict(key)
            return removedFromStrongCache || removedFromWeakCache
        }
    }

    override fun trimToSize(sizeInBytes: Long) {
        synchronized(lock) {
            strongMemoryCache.trimToSize(sizeInBytes)
        }
    }

    override val size: Long
        get() {
            synchronized(lock) {
                return strongMemoryCache.size
            }
        }

    override fun clear() {
        synchronized(lock) {
            strongMemoryCache.clear()
            weakMemoryCache.clear()
        }
    }
}
