/*
 * Builds the Media3 pieces that play media through an on-disk cache: a database provider, a cache
 * capped in size with least-recently-used eviction, and a media source factory. That factory reads
 * through the cache and fetches misses over HTTP. Callers pass the provider into
 * provideSimpleCache and the resulting cache into provideMediaSourceFactory.
 */
package jp.co.valvilio.ichiba.framework.media

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

import java.io.File

import jp.co.valvilio.lib.logger.Logger

@OptIn(UnstableApi::class)
object MediaCacheModule {

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes; past this size, the least recently used entries are
     * evicted.
     */
    private const val MAX_CACHE_SIZE_BYTES = 100L * 1024L * 1024L // 100MB

     fun provideDatabaseProvider(context: Context): StandaloneDatabaseProvider =
        StandaloneDatabaseProvider(context)

     fun provideSimpleCache(
        context: Context,
        databaseProvider: StandaloneDatabaseProvider
    ): Cache {
        // Each call opens a new SimpleCache on this same folder, and Media3 allows only one
        // instance per folder at a time, so the result must be kept and reused.
        val cacheDir = File(context.cacheDir, "media3")
        return SimpleCache(
            cacheDir,
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE_BYTES),
            databaseProvider
        )
    }

    fun provideMediaSourceFactory(cache: Cache): MediaSource.Factory {
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setEventListener(object : CacheDataSource.EventListener {
                // These callbacks only log; they do not change how data is read.
                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                    Logger.d(
                        "MediaCacheModule",
                        "onCachedBytesRead cacheSizeBytes=$cacheSizeBytes, cachedBytesRead=$cachedBytesRead" // nosemgrep
                    )
                }

                override fun onCacheIgnored(reason: Int) {
                    Logger.d(
                        "MediaCacheModule",
                        "onCacheIgnored reason=$reason"
                    )
                }
            })
        // Every media source built by this factory reads through the cache data source above.
        return DefaultMediaSourceFactory(cacheDataSourceFactory)
    }
}
