/*
 * Fetches maintenance information through a RepositoryHelper holding one network and one cache
 * service. execute receives a cache strategy, a lambda that reads from a given service, and a
 * lambda that takes a service with its response; only that second lambda writes, and only into the
 * cache service.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoService
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork

class MaintenanceInfoRepositoryImpl constructor(networkService: MaintenanceInfoServiceNetwork,
                                                val cacheService: MaintenanceInfoServiceCache) : MaintenanceInfoRepository {

    private val repositoryHelper = RepositoryHelper<MaintenanceInfoService>()

    /**
     * Registration happens at construction, so both sources are known to the helper before any
     * execute call.
     */
    init {
        repositoryHelper.register(DataSource.Network, networkService)
        repositoryHelper.register(DataSource.Cache, cacheService)
    }

    override fun getMaintenanceInfo(tag: String, param: MaintenanceInfoParam, forceRefresh: Boolean): Single<MaintenanceInfoResponse> {
        // forceRefresh picks NetworkReplaceCache over Standard; each read blocks on the service's
        // Single, and fromObservable fails if the helper's Observable is empty or emits more than
        // one item.
        return Single.fromObservable(repositoryHelper.execute(if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
                {service -> service.getMaintenanceInfo(tag, 300L, param).blockingGet()},
                { service, maintenanceInfoResponse ->
                    // Only responses with valid data are stored in the cache
                    if (service is MaintenanceInfoServiceCache && maintenanceInfoResponse != null && maintenanceInfoResponse.hasValidData()){
                        service.put(tag, param, maintenanceInfoResponse)
                    }
                }))
    }
}
