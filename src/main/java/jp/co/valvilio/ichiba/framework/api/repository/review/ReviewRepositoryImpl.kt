/*
 * Serves review lists for items and shops, plus review tabs, running each call inside inIO and
 * through repository helpers that pick a data source by cache strategy. Item and shop lookups
 * share one helper over the network and cache services. A response is written back to the cache
 * only when it has a non-empty review list and a summary. Tabs come only from the local main
 * service. Cache checks ask the cache service, and an Invalid result or any thrown error clears
 * the parameter's group.
 */
package jp.co.valvilio.ichiba.framework.api.repository.review

import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewService
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceCache
import jp.co.valvilio.ichiba.framework.api.service.review.ReviewServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.hasElement

class ReviewRepositoryImpl(
    mainLocalService: ReviewMainServiceLocal,
    networkService: ReviewServiceNetwork,
    private val cacheService: ReviewServiceCache
) : ReviewRepository {

    /**
     * Holds only the Local source, which is why getTabs runs with CacheStrategy.Local.
     */
    private val reviewMainServiceHelper: RepositoryHelper<ReviewMainServiceLocal> =
        repositoryHelperOf(DataSource.Local to mainLocalService)

    /**
     * Both sources are ReviewService, so one call lambda works for either; the strategy given to
     * execute decides which one answers.
     */
    private val reviewServiceHelper: RepositoryHelper<ReviewService> =
        repositoryHelperOf(
            DataSource.Network to networkService,
            DataSource.Cache to cacheService
        )

    override suspend fun getReviewItem(
        tag: String,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse =
        inIO {
            // forceRefresh picks NetworkReplaceCache instead of Standard, and the same flag is
            // also passed on to the service call.
            val strategy =
                if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard
            reviewServiceHelper.execute(
                strategy,
                { service ->
                    service.getReviewItem(
                        tag,
                        ApiConst.reviewListItemTTL,
                        param,
                        forceRefresh
                    )
                },
                { service, response ->
                    if (service is ReviewServiceCache && response != null) {
                        // The second lambda receives the source that answered; only the cache
                        // service stores the response here.
                        val reviews = response.reviews
                        // A null or empty review list, or a missing summary, means nothing is
                        // stored.
                        if (reviews != null && reviews.hasElement() && response.summary != null) {
                            service.put(tag, param, response)
                        }
                    }
                }
            )!!
        }

    /**
     * Same flow as getReviewItem, but it uses the shop TTL and the shop endpoint.
     */
    override suspend fun getReviewShop(
        tag: String,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): ReviewListResponse =
        inIO {
            val strategy =
                if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard
            // The trailing !! throws a NullPointerException if execute returns null.
            reviewServiceHelper.execute(
                strategy,
                { service ->
                    service.getReviewShop(
                        tag,
                        ApiConst.reviewListShopTTL,
                        param,
                        forceRefresh
                    )
                },
                { service, response ->
                    if (service is ReviewServiceCache && response != null) {
                        val reviews = response.reviews
                        if (reviews != null && reviews.hasElement() && response.summary != null) {
                            service.put(tag, param, response)
                        }
                    }
                }
            )!!
        }

    override suspend fun getTabs(): TabsResponse =
        inIO {
            // The empty second lambda means tabs are never written back anywhere.
            reviewMainServiceHelper.execute(CacheStrategy.Local, { it.getTabs() }) { _, _ -> }!!
        }

    override suspend fun isCacheValid(tag: String, param: ReviewListParam): CacheState =
        inIO {
            val state = try {
                reviewServiceHelper.execute(
                    CacheStrategy.Cache,
                    { service ->
                        if (service is ReviewServiceCache) {
                            // A param with an itemId is checked against the item TTL, and one
                            // without is checked against the shop TTL, matching the TTL each
                            // getter passes.
                            val ttl = if (param.itemId != null) {
                                ApiConst.reviewListItemTTL
                            } else {
                                ApiConst.reviewListShopTTL
                            }
                            service.isCacheValid(tag, ttl, param)
                        } else {
                            // A source other than the cache cannot hold cached data, so it reports
                            // NotExist.
                            CacheState.NotExist
                        }
                    },
                    { _, _ -> }
                )!!
            } catch (e: Throwable) {
                // Any failure, including a null result hitting !!, counts as Invalid and so also
                // triggers the group invalidation below.
                CacheState.Invalid
            }
            // An invalid cache drops every entry of the parameter's group
            if (state == CacheState.Invalid) {
                cacheService.invalidateGroup(param)
            }
            state
        }
}
