package unnamed

/**
 * A simple [BoundedLruCache] based memory cache.
 *
 * If the requested data is too large to fit into the cache (i.e. [maxSize] is
 * less than the data size), it will not be cached but will be put into the [weakMemoryCache].
 *
 */
public class ImageCache(
    maxSize: Long,
    private val weakMemoryCache: WeakImageCache,
    ) : StrongImageCache {

    private val lruCache = LruMemoryCache(maxSize)

    public val maxSize: Long
        get() = lruCache.maxSize()

    override val size: Long
        get() = lruCache.size()

    override fun get(key: ImageMemoryCache.CacheKey): ImageMemoryCache.CacheValue? {
        return lruCache.get(key)?.let { ImageMemoryCache.CacheValue(it.image, it.extras) }
    }

    override fun put(key: ImageMemoryCache.CacheKey, image: Image, extras: Map<String, Any>, size: Long) {
        // An entry whose size equals maxSize is still stored; with maxSize 100, size 100 is kept
        // and size 101 goes to the weak cache.
        if (size <= maxSize) {
            lruCache.put(key, CacheEntry(image, extras, size))
        } else {
            // Removing first moves any older strong entry to the weak cache, then the new image
            // overwrites it there.
            lruCache.remove(key)
            weakMemoryCache.put(key, image, extras, size)
        }
    }

    override fun trimToSize(size: Long) {
        lruCache.trimToSize(size)
    }

    override fun clear() {
        lruCache.evictAll()
    }

    /**
     * True only if the strong cache held the key; the removed entry still moves to the weak cache.
     */
    override fun remove(key: ImageMemoryCache.CacheKey): Boolean {
        return lruCache.remove(key) != null
    }

    class CacheEntry(val image: Image, val extras: Map<String, Any>, val size: Long)

    private inner class LruMemoryCache(maxSize: Long) :
        BoundedLruCache<ImageMemoryCache.CacheKey, CacheEntry>(maxSize) {

        override fun sizeOf(key: ImageMemoryCache.CacheKey, value: CacheEntry): Long =
            value.size

        /**
         * Runs on eviction, replacement, remove and clear alike, so no entry leaves the strong
         * cache without a weak copy.
         */
        override fun entryRemoved(key: ImageMemoryCache.CacheKey, oldValue: CacheEntry, newValue: CacheEntry?) {
            weakMemoryCache.put(key, oldValue.image, oldValue.extras, oldValue.size)
        }
    }
}
