/*
 * Acts as a strong memory cache that holds nothing itself: put forwards to the weak cache, while
 * size, get and contains always report an empty cache.
 */
package unnamed

class StubMemoryCache(
    private val weakMemoryCache: WeakMemoryCache
) : StrongMemoryCache {

    override val size: Long
        get() = 0L

    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null

    override fun put(key: MemoryCache.Key, image: Image, extras: Map<String, Any>, size: Long) =
        weakMemoryCache.put(key, image, extras, size)

    override fun contains(key: MemoryCache.Key): Boolean = false

    override fun trimToSize(size: Long) {}

    override fun clear() {}
}
