/*
 * Serves maintenance information from the inherited cacheManager under keys built from tag and
 * param. getCacheState reuses the same tag prefix to tell whether an entry for the tag is missing,
 * still valid or expired.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoParam
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class MaintenanceInfoServiceCache(loginService: LoginService,
                                  cachePreferences: CachePreferences,
                                  cacheManager: CacheManager
) : CoreCacheService(loginService, cachePreferences, cacheManager),
        MaintenanceInfoService {

    override fun getMaintenanceInfo(tag: String, ttl: Long, param: MaintenanceInfoParam): Single<MaintenanceInfoResponse> {
        // The value is read when this method is called, not when the returned Single is
        // subscribed.
        val resultValue = cacheManager.getCachedValue<MaintenanceInfoResponse>(buildCacheKey(tag, param),
                ttl, MaintenanceInfoResponse::class.java)

        return Single.just(resultValue)
    }

    override fun buildParamKey(param: Any): String {
        val paramToUse = if (param is MaintenanceInfoParam){
            // Any MaintenanceInfoParam is replaced by a default one, so every param of this type
            // yields the same param key as MaintenanceInfoParam().
            MaintenanceInfoParam()
        } else {
            param
        }
        return super.buildParamKey(paramToUse)
    }

    fun getCacheState(tag: String, ttl: Long, param:MaintenanceInfoParam): Single<CacheState>{
        // The first cached request of the group with this tag decides the state
        return Single.fromCallable<CacheState> {
            // With no key under the tag prefix the state is NotExist; a found key whose value does
            // not read back within ttl counts as Expired.
            val cacheKey = getCachedKeys(param).firstOrNull { it.startsWith(buildTagKey(tag)) }
            if (cacheKey == null) {
                CacheState.NotExist
            } else if (cacheManager.getCachedValue<MaintenanceInfoResponse>(cacheKey, ttl, MaintenanceInfoResponse::class.java) != null) {
                CacheState.Valid
            } else {
                CacheState.Expired
            }
        }
    }

}
