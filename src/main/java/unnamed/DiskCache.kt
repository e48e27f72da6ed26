/*
 * Builds one disk cache lazily, in the coil3_disk_cache directory resolved through
 * FileSystem.SYSTEM, and hands out that same instance on every call.
 */
package unnamed

private val diskCache by lazy { createDiskCache() }

fun getDiskCache(): DiskCache {
    return diskCache
}

internal fun createDiskCache(): DiskCache {
    return DiskCache.Builder()
        .directory(FileSystem.SYSTEM.resolve("coil3_disk_cache"))
        .build()
}

/**
 * Provides the disk cache instance.
 */
fun provideDiskCache(): DiskCache = getDiskCache()
