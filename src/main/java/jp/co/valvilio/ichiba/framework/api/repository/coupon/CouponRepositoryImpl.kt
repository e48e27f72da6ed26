/*
 * Acquires a coupon through a RepositoryHelper whose only registered data source is the network
 * service. acquireCoupon wraps the helper call in inIO, selects CacheStrategy.Network, calls the
 * service's acquireCoupon with the caller's param and passes a no-op for the second callback.
 */
package jp.co.valvilio.ichiba.framework.api.repository.coupon

import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionResponse
import jp.co.valvilio.ichiba.framework.api.service.coupon.CouponService
import jp.co.valvilio.ichiba.framework.api.service.coupon.CouponServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class CouponRepositoryImpl(
    networkService: CouponServiceNetwork
) : CouponRepository {

    /**
     * No source other than DataSource.Network is registered on this helper.
     */
    private val couponServiceHelper: RepositoryHelper<CouponService> = repositoryHelperOf(
        DataSource.Network to networkService,
    )

    override suspend fun acquireCoupon(param: CouponAcquisitionParam): CouponAcquisitionResponse {
        return inIO {
            // The !! makes a null result from execute throw NullPointerException rather than reach
            // callers.
            couponServiceHelper.execute(
                CacheStrategy.Network,
                { it.acquireCoupon(param) },
                { _, _ -> }
            )!!
        }
    }
}
