/*
 * Builds the coupon stack: a network service over BffApi and a repository that takes only that
 * service. There is no cache or local layer, so the network service must be created first.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.coupon.CouponRepository
import jp.co.valvilio.ichiba.framework.api.repository.coupon.CouponRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.coupon.CouponServiceNetwork

object CouponApiModule {

    fun provideCouponServiceNetwork(bffApi: BffApi): CouponServiceNetwork =
        CouponServiceNetwork(bffApi)

    fun provideCouponRepository(networkService: CouponServiceNetwork): CouponRepository =
        CouponRepositoryImpl(networkService)
}
