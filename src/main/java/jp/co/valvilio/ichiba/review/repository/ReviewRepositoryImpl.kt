/*
 * Implements ReviewRepository on RepositoryHelper, which receives services registered per
 * DataSource and runs a load lambda under a given CacheStrategy. Tabs come only from the local
 * main service. Review lists go through the network and cache services, with a callback that
 * stores qualifying responses in the cache. Each helper result is an Observable turned into a
 * Single, and every service call inside it blocks until done.
 */
package jp.co.valvilio.ichiba.review.repository

import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import io.reactivex.Single
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.bff.review.getReviews
import jp.co.valvilio.ichiba.bff.review.getSummary
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.review.services.ReviewMainService
import jp.co.valvilio.ichiba.review.services.ReviewMainServiceLocal
import jp.co.valvilio.ichiba.review.services.ReviewService
import jp.co.valvilio.ichiba.review.services.ReviewServiceCache
import jp.co.valvilio.ichiba.review.services.ReviewServiceNetwork
import jp.co.valvilio.ichiba.tab.TabsResponse

class ReviewRepositoryImpl(
    mainLocalService: ReviewMainServiceLocal,
    networkService: ReviewServiceNetwork,
    cacheService: ReviewServiceCache
) : ReviewRepository {
    /**
     * Two helpers exist because the main service and the review services are different types, and
     * each helper sees only the services registered on it in init.
     */
    private val reviewMainServiceHelper: RepositoryHelper<ReviewMainService> = RepositoryHelper()
    private val reviewServiceHelper: RepositoryHelper<ReviewService> = RepositoryHelper()

    init {
        // Tabs have only a local source, which matches CacheStrategy.Local in getTabs.
        reviewMainServiceHelper.register(DataSource.Local, mainLocalService)

        reviewServiceHelper.register(DataSource.Network, networkService)
        reviewServiceHelper.register(DataSource.Cache, cacheService)
    }

    override fun getTabs(): Single<TabsResponse> {
        // fromObservable signals an error if the Observable completes empty or emits more than
        // once; the empty callback means tab results are never stored.
        return Single.fromObservable(
            reviewMainServiceHelper
                .execute(
                    CacheStrategy.Local,
                    { it.loadTabs().blockingGet() },
                    { _, _ -> })
        )
    }

    override fun getReviewItem(
        tag: String,
        param: ReviewListParam,
        forceRefresh: Boolean
    ): Single<ReviewListResponse> {
        // forceRefresh selects NetworkReplaceCache, otherwise Standard, and the same flag is also
        // passed on to getCachedReviewList.
        return Single.fromObservable(
            reviewServiceHelper
                .execute(
                    if(forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
                    {
                        // The offset is fixed at 0L, and blockingGet holds the calling thread
                        // until the service's Single finishes, rethrowing any error it signals.
                        it.getCachedReviewList(tag, 0L, param, forceRefresh).blockingGet()
                    },
                    { service, response ->
                        // only cache responses that contain reviews and a summary
                        (service as? ReviewServiceCache)?.apply {
                            // The cast makes this a no-op for any service other than
                            // ReviewServiceCache, and hasElement() == true also treats a null
                            // review list as having no reviews.
                            if(response.getReviews()?.hasElement() == true && response.getSummary() != null) {
                                put(tag, param, response)
                            }
                        }
                    })
        )
    }
}
