/*
 * Serves maintenance info from the cache layer it inherits from CacheService, with entries keyed
 * by tag and param and bounded by a ttl. It also reports whether a cached entry is still valid.
 * createRequestGroupParam maps every MaintenanceInfoParam to one default param, and isCacheValid
 * checks the group key that falls under the tag's prefix.
 */
package jp.co.valvilio.ichiba.framework.api.service.maintenanceinfo

import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MaintenanceInfoServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), MaintenanceInfoService {

    /**
     * Any MaintenanceInfoParam is replaced by a default-constructed one, whatever its fields hold;
     * params of other types pass through unchanged.
     */
    override fun createRequestGroupParam(param: Any): Any {
        return when (param) {
            is MaintenanceInfoParam -> return MaintenanceInfoParam()
            else -> param
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getMaintenanceInfo(tag: String,
                                            ttl: Long,
                                            param: MaintenanceInfoParam): MaintenanceInfoResponse? = inIO {
        // Returns whatever the cache manager holds for the key built from tag and param within
        // ttl, which may be null.
        cacheManager.get(createCacheKey(tag, param), ttl, MaintenanceInfoResponse::class.java)
    }

    suspend fun isCacheValid(tag: String,
                             ttl: Long,
                             param: MaintenanceInfoParam): CacheState = inIO {
        // Stays NotExist when the group has no keys or none of them starts with the tag's prefix,
        // for example when the key list is empty.
        var isValid: CacheState = CacheState.NotExist
        val requestGroupKeys = getRequestsOfGroup(param)

        // Only the first matching key is checked; later matches are ignored.
        requestGroupKeys.firstOrNull {
            it.startsWith(createCacheKeyPrefix(tag))
        }?.let {
            isValid = cacheManager.isCacheValid(it, ttl)
        }

        isValid
    }
}
