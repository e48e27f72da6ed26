package unnamed

import android.graphics.Bitmap

/**
 * A transformation applied to an image, returning a new one.
 */
abstract class Transformation {
    /**
     * A unique key used for caching.
     */
    abstract val cacheKey: String

    /**
     * Transforms the input [Bitmap] and returns a new one.
     */
    abstract suspend fun transform(input: Bitmap, size: ImageSize): Bitmap

    /**
     * Two transformations are equal when their cache keys match, so separate instances with the
     * same key hit the same cache entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transformation) return false
        return cacheKey == other.cacheKey
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    override fun toString(): String {
        return "Transformation(cacheKey=$cacheKey)"
    }
}
