/*
 * Immutable bundle of image request settings: size, fit mode, precision, disk cache key, file
 * system, memory/disk/network cache policies and extra services.
 */
package unnamed

import android.content.Context

data class CacheOptions(
    val context: Context,
    val size: ImageSize,
    val scale: ImageFitMode,
    val precision: ImagePrecision,
    val diskCacheKey: String?,
    val fileSystem: CacheFileSystem,
    val memoryCachePolicy: CacheAccessPolicy,
    val diskCachePolicy: CacheAccessPolicy,
    val networkCachePolicy: CacheAccessPolicy,
    val extras: ServiceContainer,
) {

    /**
     * Labels the output "Options" rather than the class name, listing all ten properties.
     */
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, " +
            "fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
