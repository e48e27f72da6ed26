/*
 * Joins an in-memory LRU and a disk LRU bound to the injected Context into one CacheProvider.
 */
package jp.co.valvilio.android.common.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.common.cache.disk.DiskCacheLru
import jp.co.valvilio.ichiba.common.cache.memory.MemoryCacheLru

/**
 * Dagger module that provides cache object for the application
 */
@Module
object CacheModule {

    /**
     * AppScope makes the component hold a single CacheProvider, so every consumer shares the same
     * memory and disk caches.
     */
    @Provides
    @AppScope
    @JvmStatic
    fun provideCacheProvider(context: Context) =
            CacheProvider(MemoryCacheLru(250), DiskCacheLru(context))
}
