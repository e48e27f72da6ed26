package jp.co.valvilio.ichiba.maintenanceinfo.repository

import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoService
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache

// Reads the cache state from the cache service; any other service counts as having no cache
internal class MaintenanceInfoCacheStateCheck(): (MaintenanceInfoService) -> CacheState {

    /**
     * Both tag and param must be assigned before invoke. Otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tag : String

    lateinit var param: MaintenanceInfoParam

    override fun invoke(service: MaintenanceInfoService): CacheState{
        return if (service is MaintenanceInfoServiceCache) {
            // This blocks until the state is known. TTL 300 matches the repository's fetch, so
            // both judge expiry the same way.
            service.getCacheState(tag, 300L, param).blockingGet()
        } else {
            CacheState.NotExist
        }
    }
}
