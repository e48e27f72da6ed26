/*
 * Holds the outcome of a successful image load: the image, its request, the data source, the cache
 * keys and two flags. It gives value-style equals, hashCode and toString.
 */
package unnamed

public class SuccessResult(
    override val image: Image,

    override val request: ImageRequest,

    public val dataSource: DataSource,

    public val memoryCacheKey: MemoryCache.Key?,

    public val diskCacheKey: String?,

    public val isSampled: Boolean,

    public val isPlaceholderCached: Boolean,
) : ImageResult {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        // dataSource is compared by reference, while every other field uses ==.
        return image == other.image &&
            request == other.request &&
            dataSource === other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Folds each field into the hash with multiplier 31, in the same field order as equals, with
     * null cache keys counting as 0, so equal results give equal hashes.
     */
    public override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }

    public override fun toString(): String {
        return "SuccessResult(image=$image, request=$request, dataSource=$dataSource, " +
            "memoryCacheKey=$memoryCacheKey, diskCacheKey=$diskCacheKey, isSampled=$isSampled, " +
            "isPlaceholderCached=$isPlaceholderCached)"
    }
}
