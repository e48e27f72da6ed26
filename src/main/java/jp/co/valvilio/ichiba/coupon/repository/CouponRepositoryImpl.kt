/*
 * Acquires a coupon by routing the call through a RepositoryHelper that holds a network and a
 * cache CouponService, requesting the NetworkOnly strategy, then clearing the cache service after
 * a success. The helper's Observable is turned into a Single, which fails if it completes empty or
 * emits more than one item.
 */
package jp.co.valvilio.ichiba.coupon.repository

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.coupon.services.CouponService
import jp.co.valvilio.ichiba.coupon.services.CouponServiceCache
import jp.co.valvilio.ichiba.coupon.services.CouponServiceNetwork

class CouponRepositoryImpl(
    networkService: CouponServiceNetwork,
    private val cacheService: CouponServiceCache
) : CouponRepository {

    /**
     * Both services are registered under their DataSource keys; cacheService is also kept as a
     * field so clearAll can be called after acquisition.
     */
    private val repositoryHelper = RepositoryHelper<CouponService>().apply {
        register(DataSource.Network, networkService)
        register(DataSource.Cache, cacheService)
    }

    /**
     * The fetch lambda blocks on the service's Single on whatever thread execute runs it, and the
     * second lambda ignores both arguments, so nothing is written back; an error reaches the
     * caller and skips clearAll.
     */
    override fun acquireCoupon(param: CouponAcquisitionParam): Single<CouponAcquisitionResponse> =
        Single.fromObservable(repositoryHelper.execute(
            CacheStrategy.NetworkOnly,
            { it.acquireCoupon(param).blockingGet() },
            { _, _ -> }))
            .doOnSuccess {
                // Cached data is stale once a coupon has been acquired
                cacheService.clearAll()
            }
}
