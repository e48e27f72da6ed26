package jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo

import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.lib.cache.CacheState

/**
 * Callers should pass the same tag and param to both methods, because the cached entry is stored
 * and checked by that pair.
 */
interface MaintenanceInfoRepository {

    /**
     * Get maintenance info. If [forceRefresh] is true, the network response replaces the cached
     * response.
     */
    suspend fun getMaintenanceInfo(
        tag: String,
        param: MaintenanceInfoParam,
        forceRefresh: Boolean
    ): MaintenanceInfoResponse

    /**
     * Check if the cache of maintenance info is valid
     */
    suspend fun isCacheValid(
        tag: String,
        param: MaintenanceInfoParam,
    ): CacheState
}
