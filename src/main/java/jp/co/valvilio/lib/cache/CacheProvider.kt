package jp.co.valvilio.lib.cache

import jp.co.valvilio.lib.cache.disk.DiskCache
import jp.co.valvilio.lib.cache.memory.MemoryCache
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * CacheProvider is used to inject memory and disk cache into the Cache manager
 * @param memoryCache instance of a MemoryCache
 * @param diskCache instance of DiskCache
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class CacheProvider(val memoryCache: MemoryCache<Any, Any>, val diskCache: DiskCache<String, Any>)
