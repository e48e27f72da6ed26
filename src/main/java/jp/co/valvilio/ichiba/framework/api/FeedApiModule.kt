/*
 * Builds the feed stack from a network service over BffApi and a NotInterestedFeedCacheService
 * that this object takes in but does not build. Unlike the cached modules, it defines no cache
 * group and creates no CacheManager.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.feed.FeedRepository
import jp.co.valvilio.ichiba.framework.api.repository.feed.FeedRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.feed.FeedServiceNetwork
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService

object FeedApiModule {
    fun provideFeedServiceNetwork(bffApi: BffApi): FeedServiceNetwork = FeedServiceNetwork(bffApi)

    fun provideFeedRepository(
        notInterestedFeedCacheService: NotInterestedFeedCacheService,
        networkService: FeedServiceNetwork
    ): FeedRepository = FeedRepositoryImpl(notInterestedFeedCacheService, networkService)
}
