/*
 * Serves shipping details through a helper that pairs a network service and a cache service,
 * choosing a cache strategy per call. A fetch switches to NetworkReplaceCache only when a refresh
 * is forced. A validity check asks only the cache service. An Invalid or failing check clears the
 * cached group for the given parameters. Both calls are wrapped in inIO.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shippingdetails

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsService
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceCache
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

internal class ShippingDetailsRepositoryImpl(
    networkService: ShippingDetailsServiceNetwork,
    private val cacheService: ShippingDetailsServiceCache,
) : ShippingDetailsRepository {
    /**
     * Keys each service by its DataSource so that execute can choose between them by strategy.
     */
    private val shippingDetailsServiceHelper: RepositoryHelper<ShippingDetailsService> =
        repositoryHelperOf(DataSource.Network to networkService, DataSource.Cache to cacheService)

    override suspend fun getShippingDetails(
        tag: String,
        param: ShippingDetailsParam,
        forceRefresh: Boolean
    ): ShippingDetailsResponse = inIO {
        // Retrieval passes shippingDetailsTTL, and the cache action is a no-op. A null result from
        // execute throws at the non-null assertion.
        shippingDetailsServiceHelper.execute(
            cacheStrategy = if (forceRefresh) {
                CacheStrategy.NetworkReplaceCache
            } else {
                CacheStrategy.Standard
            },
            retrievalAction = { it.getShippingDetails(tag, ApiConst.shippingDetailsTTL, param) },
            cacheAction = { _, _ -> })!!
    }

    override suspend fun isCacheValid(
        tag: String,
        param: ShippingDetailsParam
    ): CacheState = inIO {
        try {
            // Only a ShippingDetailsServiceCache is asked about validity. Any other service handed
            // over gives NotExist.
            shippingDetailsServiceHelper.execute(
                cacheStrategy = CacheStrategy.Cache,
                retrievalAction = {
                    when (it) {
                        is ShippingDetailsServiceCache -> it.isCacheValid(
                            tag,
                            ApiConst.shippingDetailsTTL,
                            param
                        )
                        else -> CacheState.NotExist
                    }
                }, cacheAction = { _, _ -> }
            )!!
        } catch (e: Throwable) {
            // Any throwable, including a null result failing the non-null assertion, becomes
            // Invalid and so clears the group below.
            CacheState.Invalid
        }.also {
            // NotExist and any other state leave the cache untouched.
            if (it == CacheState.Invalid) {
                cacheService.invalidateGroup(param)
            }
        }
    }
}
