package unnamed

import android.content.Context

/**
 * An in-memory image cache.
 */
internal interface ImageCache4 {

    /**
     * Retrieves an image from cache.
     *
     * @param key Identifies the image.
     * @return the image or [null] if there is no image for [key].
     */
    operator fun get(key: CacheKey): CacheValue?

    /**
     * Trim to the [targetSizeBytes].
     *
     * @param targetSizeBytes the target size of the cache after trimming,
     * in bytes.
     */
    fun trimToSize(targetSizeBytes: Long)

    /**
     * Saves an image to cache.
     *
     * @param key that identifies the drawable.
     * @param value the image value.
     */
    operator fun set(key: CacheKey, value: CacheValue)

    /**
     * Clears the contents of the cache.
     */
    fun clear()

    /**
     * Returns the current size of the cache in bytes.
     */
    val size: Long

    /**
     * Wrapper for cached images.
     *
     * @param image The cached image.
     * @param extras An optional map of arbitrary extra that may be useful to associate with the
     * cached image.
     */
    class CacheValue @JvmOverloads constructor(
        val image: Image2,
        extras: Map<String, Any> = emptyMap()
    ) {
        /**
         * Both extras maps take part in equals and hashCode, so values match only when their
         * images and extras are equal.
         */
        val extras: Map<String, Any> = extras.toImmutableMap()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CacheValue && image == other.image && extras == other.extras
        }

        override fun hashCode(): Int = image.hashCode() * 31 + extras.hashCode()

        override fun toString(): String = "Value(image=$image, extras=$extras)"
    }

    /**
     * Identifies a specific cache value.
     *
     * @param key The key uniquely identifies the value in the cache.
     * @param extras An optional map of arbitrary extra parameters that should be used to
     * uniquely identify a value in the cache and should be part of the [key] for cache operations.
     */
    class CacheKey @JvmOverloads constructor(val key: String, extras: Map<String, String> = emptyMap()) {
        val extras: Map<String, String> = extras.toImmutableMap()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Keys with the same key string but different extras are separate cache entries.
            return other is CacheKey && key == other.key && extras == other.extras
        }

        /**
         * Built from the same fields as equals, so equal keys hash alike.
         */
        override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

        override fun toString(): String = "Key(key=$key, extras=$extras)"
    }

    /**
     * Creates an [ImageCache4].
     *
     * It is necessary to limit the size of [ImageCache4] by using [withMemoryPercent],
     * which sizes the cache as a percentage of the memory of the device.
     *
     *  Use the builder pattern to create an image cache:
     *
     * ```
     * val cache = ImageCache4.Builder()
     *   .withMemoryPercent(context, 0.8)
     *   .build()
     * ```
     */
    class Builder {

        private var useMemoryCache = true

        private var limitSize = true

        /**
         * Set the memory percent of this [ImageCache4].
         *
         * @param context The context used to determine the amount of memory available.
         * @param percent The percent of memory to use.
         */
        @JvmOverloads
        fun withMemoryPercent(context: Context, percent: Double = memoryCacheFactor(context)) = apply {
            // 0.0 is allowed. It yields a limit of 0 bytes, which build turns into
            // StubMemoryCache.
            require(0.0 <= percent && percent <= 1.0) {
                "percent must be in the range [0.0, 1.0]."
            }
            // The byte limit is computed when build runs, not when the percent is set.
            maxSizeBytesFactory = {
                computeMaxBytes(percent, context)
            }
        }

        private var maxSizeBytesFactory: (() -> Long)? = null

        private fun computeMaxBytes(percent: Double, context: Context): Long {
            // For example, 268,435,456 bytes × 0.25 gives 67,108,864. Any fractional byte is
            // dropped by toLong.
            return (memoryClassBytes(context) * percent).toLong()
        }

        /**
         * Creates a new image cache.
         *
         * @return an [ImageCache4].
         * @throws IllegalStateException if the size of the cache is eligible for trimming
         * but is not configured with a maximum size in bytes.
         */
        fun build(): ImageCache4 {
            val defaultMemCache = if (useMemoryCache) MemoryImageCache() else NoOpImageCache()
            val imageCache = when {
                !limitSize -> StubMemoryCache(defaultMemCache)
                else -> {
                    // Since limitSize starts true, build throws unless withMemoryPercent was
                    // called first.
                    val maxSizeBytes = maxSizeBytesFactory?.invoke() ?: throw IllegalStateException("maxSizeBytesFactory == null")
                    when {
                        // Only a positive limit gets a size-bounded ImageCache. Zero falls back to
                        // StubMemoryCache.
                        maxSizeBytes > 0 -> ImageCache(maxSizeBytes, defaultMemCache)
                        else -> StubMemoryCache(defaultMemCache)
                    }
                }
            }
            // defaultMemCache is passed here as the second level and may also be wrapped inside
            // imageCache, so both levels can share one store.
            return TwoLevelMemoryCache(imageCache, defaultMemCache)
        }
    }
}
