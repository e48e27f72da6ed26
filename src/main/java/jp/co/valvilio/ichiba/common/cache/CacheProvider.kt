/*
 * Holds the memory and disk caches that CacheManager instances pick from.
 */
package jp.co.valvilio.ichiba.common.cache

import jp.co.valvilio.ichiba.common.cache.disk.DiskCache
import jp.co.valvilio.ichiba.common.cache.memory.MemoryCache

class CacheProvider(
    val memoryCache: MemoryCache<Any, Any>,
    val diskCache: DiskCache<String, Any>
)
