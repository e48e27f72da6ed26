/*
 * Fetches cart badge data through a repository helper that routes each call to the network or
 * cache service under a chosen CacheStrategy. The caller's two flags choose the strategy, and a
 * write-back step puts only successful responses into the cache, all inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.repository.cartbadge

import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartInfoData
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartParam
import jp.co.valvilio.ichiba.framework.api.bff.refcart.isSuccess
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeService
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceCache
import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class CartBadgeRepositoryImpl(
    networkService: CartBadgeServiceNetwork,
    private val cacheService: CartBadgeServiceCache
) : CartBadgeRepository {

    private val cartBadgeServiceHelper = repositoryHelperOf<CartBadgeService>(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    override suspend fun getCartBadge(
        param: RefCartParam,
        forceRefresh: Boolean,
        saveInCache: Boolean
    ): RefCartInfoData = inIO {
        // Example: forceRefresh=true with saveInCache=true gives NetworkReplaceCache, true with
        // false gives Network, and forceRefresh=false gives Standard whatever saveInCache is.
        val cacheStrategy =
            if (forceRefresh) if (saveInCache) CacheStrategy.NetworkReplaceCache else CacheStrategy.Network else CacheStrategy.Standard
        // The trailing !! throws a NullPointerException if the helper yields null rather than
        // returning it.
        cartBadgeServiceHelper.execute(
            cacheStrategy,
            { service -> service.getCartBadge(TAG, ApiConst.cartBadgeTTL, param) },
            { service, data -> if (service is CartBadgeServiceCache && data != null && data.isSuccess()){
                // Only reached for the cache service with non-null data that reports success, so
                // failed responses are never stored.
                service.put(TAG, param, data)
            } },
        )!!
    }

    companion object {
        /**
         * Passed as the tag to both the fetch and the cache put.
         */
        private const val TAG = "CartBadgeRepository"
    }
}
