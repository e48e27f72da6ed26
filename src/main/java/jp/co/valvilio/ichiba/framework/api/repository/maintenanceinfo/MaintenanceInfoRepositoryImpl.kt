/*
 * Serves maintenance info through a repository helper that routes calls between a network service
 * and a cache service. getMaintenanceInfo uses the standard strategy, or network-replaces-cache
 * when forceRefresh is set, and its cache action writes only through the cache service.
 * isCacheValid asks the cache strategy for a CacheState, turns any failure into Invalid, and then
 * clears the group for that param.
 */
package jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo

import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoService
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceCache
import jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo.MaintenanceInfoServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

class MaintenanceInfoRepositoryImpl(
    networkService: MaintenanceInfoServiceNetwork,
    private val cacheService: MaintenanceInfoServiceCache
) : MaintenanceInfoRepository {

    /**
     * Both services are typed as MaintenanceInfoService here, so the lambdas below check for the
     * cache type before using cache-only methods.
     */
    private val maintenanceInfoServiceHelper: RepositoryHelper<MaintenanceInfoService> =
        repositoryHelperOf(
            DataSource.Network to networkService,
            DataSource.Cache to cacheService
        )

    override suspend fun getMaintenanceInfo(
        tag: String,
        param: MaintenanceInfoParam,
        forceRefresh: Boolean
    ): MaintenanceInfoResponse = inIO {
        // The !! turns a null helper result into an exception, so callers get either a response or
        // a throw.
        maintenanceInfoServiceHelper
            .execute(
                cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
                retrievalAction = { service ->
                    service.getMaintenanceInfo(tag, ApiConst.maintenanceInfoTTL, param)
                },
                cacheAction = { service, data ->
                    if (service is MaintenanceInfoServiceCache && data != null) {
                        // Only the cache service stores data, and a null result is never written.
                        service.put(tag, param, data)
                    }
                }
            )!!
    }

    override suspend fun isCacheValid(
        tag: String,
        param: MaintenanceInfoParam
    ): CacheState = inIO {
        // runCatching also catches the NullPointerException from !! on a null result and reports
        // it as Invalid.
        val cacheState: CacheState = runCatching {
            maintenanceInfoServiceHelper
                .execute(
                    cacheStrategy = CacheStrategy.Cache,
                    retrievalAction = { service ->
                        if (service !is MaintenanceInfoServiceCache) {
                            // A non-cache service reports NotExist instead of being queried.
                            CacheState.NotExist
                        } else {
                            service.isCacheValid(tag, ApiConst.maintenanceInfoTTL, param)
                        }
                    },
                    cacheAction = { _, _ -> }
                )!!
        }.getOrDefault(CacheState.Invalid)
        // An invalid cache drops the whole group for this param
        if (cacheState == CacheState.Invalid) {
            // This also runs when Invalid came from a caught failure rather than from the cache
            // itself.
            cacheService.invalidateGroup(param)
        }
        return@inIO cacheState
    }
}
