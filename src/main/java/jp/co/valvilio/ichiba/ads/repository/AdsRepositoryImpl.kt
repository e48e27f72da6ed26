/*
 * Implements the ads repository by routing each request through a RepositoryHelper that holds a
 * network service and a cache service. Click reports use the network-only strategy with a no-op
 * store callback, so they are never cached. Display-ad requests use the standard strategy, and a
 * response is written back only to the cache service and only when it contains ads. Each helper
 * result stream is wrapped into a Single.
 */
package jp.co.valvilio.ichiba.ads.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.ads.services.AdsService
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickResponse
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper

/**
 * Repository layer which handles network requests of ads [AdsService]
 */
class AdsRepositoryImpl(
    networkService: AdsServiceNetwork,
    private val cacheService: AdsServiceCache
) : AdsRepository {

    /**
     * Declared before the init block so it is already assigned when init registers the services;
     * placed below init, it would still be null there.
     */
    private val repositoryHelper: RepositoryHelper<AdsService> = RepositoryHelper()

    init {
        repositoryHelper.run {
            register(DataSource.Network, networkService)
            register(DataSource.Cache, cacheService)
        }
    }

    override fun reportAdsClick(param: ReportAdsClickParam): Single<ReportAdsClickResponse> {
        return repositoryHelper.execute(
            CacheStrategy.NetworkOnly,
            { service: AdsService ->
                service.reportAdsClick(param).blockingGet()
            },
            { _: AdsService, _: ReportAdsClickResponse ->
                // no cache
            }
        ).run {
            Single.fromObservable(this)
        }
    }

    override fun getDisplayAds(
        tag: String,
        param: DisplayAdsParam
    ): Single<DisplayAdsResponse> {
        return repositoryHelper.execute(
            CacheStrategy.Standard,
            { service: AdsService ->
                service.displayAds(tag, CACHE_EXPIRATION_IN_MIN, param).blockingGet()
            },
            { service: AdsService, response: DisplayAdsResponse ->
                when(service) {
                    is AdsServiceCache -> {
                        // Empty ad lists are not written, so they never enter the cache through
                        // this path.
                        if (response.ads.hasElement()) {
                            service.put(tag, param, response)
                        }
                    }
                }
            }
        ).run {
            // Single.fromObservable signals an error if the stream completes with no item or emits
            // more than one.
            Single.fromObservable(this)
        }
    }

    private companion object {
        /**
         * Passed to displayAds as the expiration, 60 units, which the name gives as minutes.
         */
        const val CACHE_EXPIRATION_IN_MIN = 60L
    }
}
