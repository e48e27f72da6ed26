/*
 * Image cache that holds nothing: contains is always false, get is always null, and put and clear
 * have no effect.
 */
package unnamed

internal class NoOpImageCache : ImageCache {
    override fun contains(key: ImageMemoryCache.CacheKey): Boolean {
        return false
    }

    override fun clear() {
    }

    override fun get(key: ImageMemoryCache.CacheKey): ImageMemoryCache.CacheValue? {
        return null
    }

    override fun put(key: ImageMemoryCache.CacheKey, image: Image, extras: Map<String, Any>, size: Long) {
    }
}
