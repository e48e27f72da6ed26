/*
 * Lookup, insertion with a caller-given item size, trimming, clearing and membership checks for
 * images keyed by ImageCache4.CacheKey.
 */
package unnamed

interface ImageCache3 {
    operator fun get(cacheKey: ImageCache4.CacheKey): ImageCache4.CacheValue?
    fun put(cacheKey: ImageCache4.CacheKey, image: Image2, extras: Map<String, Any>?, itemSize: Long)
    fun trimToSize(size: Long)
    fun clear()
    operator fun contains(key: ImageCache4.CacheKey): Boolean
    val size: Long
}
