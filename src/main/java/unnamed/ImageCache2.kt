package unnamed

/**
 * An interface which enforces structure for performing basic operations with an underlying cache implementation.
 */
interface ImageCache2 {
    /**
     * Retrieves a cache value for the given cache key, or null if there is none.
     */
    fun get(key: ImageCache4.CacheKey): ImageCache4.CacheValue?

    /**
     * Save or overwrite an entry in the cache with an image, its extras and its size.
     */
    fun put(key: ImageCache4.CacheKey, image: Image2?, extras: Map<String, Any>, size: Long)

    /**
     * Clears all the entries from the cache.
     */
    fun clear()

    /**
     * Returns true if the [ImageCache4.CacheKey] is present in this cache, otherwise returns false.
     */
    operator fun contains(key: ImageCache4.CacheKey): Boolean
}
