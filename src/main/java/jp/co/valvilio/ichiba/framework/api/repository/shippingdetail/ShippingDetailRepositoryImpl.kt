/*
 * Serves shipping details and cache checks by routing each call through one RepositoryHelper that
 * holds a network and a cache ShippingDetailService. Both methods pass the caller's tag and param,
 * plus ApiConst.shippingDetailsTTL, to the service the helper supplies, and they drop null
 * results. The cache service is also kept as a field so that isCacheValid can invalidate the
 * param's group directly.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shippingdetail

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ShippingDetailParam
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailService
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceCache
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.cache.CacheState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * Shipping details repository backed by network and cache data sources.
 */
public class ShippingDetailRepositoryImpl(
  networkService: ShippingDetailServiceNetwork,
  private val cacheService: ShippingDetailServiceCache,
) : ShippingDetailRepository {
  /**
   * Both sources are registered once, at construction; calls differ only in the CacheStrategy and
   * lambdas they hand to the helper.
   */
  private val shippingDetailsServiceHelper = RepositoryHelper<ShippingDetailService>().apply {
    setDataSource(DataSource.Network, networkService)
    setDataSource(DataSource.Cache, cacheService)
  }

  /**
   * A forceRefresh of true uses NetworkReplaceCache and false uses Standard; the second lambda
   * ignores both of its arguments.
   */
  override fun getShippingDetails(
    tag: String,
    param: ShippingDetailParam,
    forceRefresh: Boolean,
  ): Flow<ShippingDetailsV2Response> =
    shippingDetailsServiceHelper.executeAsFlow(
      if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
      { it.getShippingDetails(tag, ApiConst.shippingDetailsTTL, param) },
      { _, _ -> },
    ).filterNotNull()

  /**
   * An upstream error is swallowed after the group is invalidated, which ends the flow without a
   * value; an Invalid state also invalidates the group but is still emitted.
   */
  override fun isCacheValid(tag: String, param: ShippingDetailParam): Flow<CacheState> =
    shippingDetailsServiceHelper.executeAsFlow(
      CacheStrategy.Cache,
      {
        // Any non-cache service answers NotExist, so only the cache service's own check can report
        // another state.
        when (it) {
          is ShippingDetailServiceCache ->
            it.isCacheValid(tag, ApiConst.shippingDetailsTTL, param)
          else ->
            // default CacheState if the service is not the cache service
            CacheState.NotExist
        }
      },
      { _, _ -> },
    ).filterNotNull().catch { cacheService.invalidateGroup(param) }.onEach { state ->
      if (state == CacheState.Invalid) cacheService.invalidateGroup(param)
    }
}
