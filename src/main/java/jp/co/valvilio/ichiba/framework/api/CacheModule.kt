/*
 * Supplies the two shared cache parts that the feature cache services take: a CacheInfoProvider
 * driven by the SessionManager, and a CacheProvider that joins an LRU memory tier with an LRU disk
 * tier.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.common.CacheInfoProviderImpl
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.disk.DiskCacheLru
import jp.co.valvilio.lib.cache.memory.MemoryCacheLru

/**
 * Shared modules for Caching [CacheProvider] and [CacheService.CacheInfoProvider]
 */
object CacheModule {
    /**
     * Bounds only the memory tier; the disk tier is built from the Context alone.
     */
    private const val MAXIMUM_CAPACITY = 250

    fun provideCacheInfoProvider(sessionManager: SessionManager): CacheService.CacheInfoProvider =
        CacheInfoProviderImpl(sessionManager)

    fun provideCacheProvider(context: Context): CacheProvider = CacheProvider(
        MemoryCacheLru(MAXIMUM_CAPACITY),
        DiskCacheLru(context)
    )
}
