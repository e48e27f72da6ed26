/*
 * Acts as a function of a service and its cache state that does nothing: invoke forwards both
 * arguments to handleCacheState, whose body is empty.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.repository

import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoService

internal object MaintenanceInfoCacheStateHandler : (MaintenanceInfoService, CacheState) -> Unit {

    fun handleCacheState(service: MaintenanceInfoService, cacheState: CacheState){
        //no-ops
    }

    override fun invoke(service: MaintenanceInfoService, cacheState: CacheState) {
        handleCacheState(service, cacheState)
    }
}
