/*
 * Sends brand banner tracking through a RepositoryHelper whose only data source, registered in
 * this class, is the network service, and returns the outcome as a Flow without null values.
 */
package jp.co.valvilio.ichiba.framework.api.repository.brandbanner

import jp.co.valvilio.ichiba.framework.api.service.brandbanner.BrandBannerService
import jp.co.valvilio.ichiba.framework.api.service.brandbanner.BrandBannerServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.brandbanner.tracking.BrandBannerTrackingParam
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Repository responsible for sending Brand Banner tracking.
 *
 * This implementation uses [RepositoryHelper] with the network data source.
 */
class BrandBannerRepositoryImpl(val networkService: BrandBannerServiceNetwork) :
    BrandBannerRepository {

    private val brandBannerServiceHelper = RepositoryHelper<BrandBannerService>()

    init {
        // Runs at construction, so the Network source is set before sendBrandBannerTracking can be
        // called.
        brandBannerServiceHelper.setDataSource(DataSource.Network, networkService)
    }

    override fun sendBrandBannerTracking(param: BrandBannerTrackingParam): Flow<Unit> {
        // The cacheAction is empty, so results are never stored. filterNotNull drops any null the
        // helper emits, leaving only Unit values in the Flow.
        return brandBannerServiceHelper.executeAsFlow(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.sendBrandBannerTracking(param) },
            cacheAction = { _, _ -> }
        ).filterNotNull()
    }
}
