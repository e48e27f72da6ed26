/*
 * Builds the not-interested feed cache service from the feed database's DAO, a UTC system clock
 * and the injected cache duration, with the caller supplying the Android context.
 */
package jp.co.valvilio.ichiba.framework.api.service.feed.di

import android.content.Context
import java.time.Clock
import java.time.Duration
import jp.co.valvilio.ichiba.framework.api.database.feed.FeedDb
import jp.co.valvilio.ichiba.framework.api.service.NotInterestedFeedCacheDuration
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheServiceImpl

object NotInterestedFeedCacheServiceModule {

    fun provideNotInterestedServiceDatabase(
        context: Context,
        @NotInterestedFeedCacheDuration cacheDuration: Duration
    ): NotInterestedFeedCacheService {
        val notInterestedFeedDao = FeedDb.getDatabase(context).notInterestedFeedDao()
        // The clock is injected rather than read inside the implementation, so its current-time
        // source is fixed here.
        val clock = Clock.systemUTC()
        return NotInterestedFeedCacheServiceImpl(
            notInterestedFeedDao, clock, cacheDuration
        )
    }
}
