/*
 * Supplies the cache-side CouponService, taking its storage behaviour from CoreCacheService, which
 * is built from the login, preference and cache-manager dependencies.
 */
package jp.co.valvilio.ichiba.coupon.services

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class CouponServiceCache(loginService: LoginService, cachePreferences: CachePreferences, cacheManager: CacheManager)
    : CoreCacheService(loginService, cachePreferences, cacheManager), CouponService {

    /**
     * Coupons are not acquired from cache; CouponRepositoryImpl asks for NetworkOnly on this call
     * and uses this class for clearAll after success.
     */
    override fun acquireCoupon(param: CouponAcquisitionParam): Single<CouponAcquisitionResponse> = Single.just(null)
}
