/*
 * Wires the brand banner stack by hand: a network service built over the WebApi feeds a
 * repository, so the service must be created first.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.repository.brandbanner.BrandBannerRepository
import jp.co.valvilio.ichiba.framework.api.repository.brandbanner.BrandBannerRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.brandbanner.BrandBannerServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi

object BrandBannerApiModule {

    /**
     * Returns a new repository on every call, and nothing here caches or shares instances between
     * callers.
     */
    fun provideBrandBannerRepository(
        networkService: BrandBannerServiceNetwork
    ): BrandBannerRepository {
        return BrandBannerRepositoryImpl(networkService)
    }

    fun provideBrandBannerServiceNetwork(
        webApi: WebApi
    ): BrandBannerServiceNetwork {
        return BrandBannerServiceNetwork(webApi)
    }
}
