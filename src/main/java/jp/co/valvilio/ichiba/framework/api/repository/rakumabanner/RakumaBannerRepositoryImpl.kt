/*
 * Serves banner data through a helper that holds a cache source and a network source of one shared
 * service type and picks between them by cache strategy. Fetches call the service's
 * getRakumaBanner with a fixed TTL and store results through the cache service. Cache checks read
 * the cached state only. Both methods run inside inIO, and a check that fails or reports Invalid
 * clears that param's cache group.
 */
package jp.co.valvilio.ichiba.framework.api.repository.rakumabanner

import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoParam
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerService
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceCache
import jp.co.valvilio.ichiba.framework.api.service.rakumabanner.RakumaBannerServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

/**
 * [RakumaBannerRepositoryImpl] implements [RakumaBannerRepository] providing the concrete implementation
 * for interacting with Rakuma Banner data.
 * @property networkService The [RakumaBannerServiceNetwork] for network operations.
 * @property cacheService The [RakumaBannerServiceCache] for cache operations.
 */
class RakumaBannerRepositoryImpl(
   val networkService: RakumaBannerServiceNetwork,
   private val cacheService: RakumaBannerServiceCache,
) : RakumaBannerRepository {

   /**
    * Both sources are registered under RakumaBannerService, so the lambdas below receive either
    * one and must check its type themselves.
    */
   private val rakumaBannerServiceHelper = repositoryHelperOf<RakumaBannerService>(
      DataSource.Cache to cacheService,
      DataSource.Network to networkService
   )

   override suspend fun getRakumaBanner(param: RakumaWidgetInfoParam, forceRefresh: Boolean) =
      inIO {
         // forceRefresh true picks NetworkReplaceCache; false keeps Standard.
         val cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard
         // The trailing !! throws NullPointerException if the helper yields null, so callers get
         // either a response or an exception.
         rakumaBannerServiceHelper.execute(
            cacheStrategy = cacheStrategy,
            retrievalAction = { serviceType ->
               serviceType.getRakumaBanner(RakumaBannerRepository.TAG, ApiConst.phRakumaBannerTTL, param)
            },
            cacheAction = { serviceType, response ->
               if (serviceType is RakumaBannerServiceCache && response != null) {
                  // Only the cache service stores, and only a non-null response, so a null result
                  // is never written.
                  serviceType.put(RakumaBannerRepository.TAG, param, response)
               }
            }
         )!!
      }

   override suspend fun isCacheValid(param: RakumaWidgetInfoParam): CacheState = inIO {
      runCatching<CacheState> {
         val cacheState = rakumaBannerServiceHelper.execute(
            cacheStrategy = CacheStrategy.Cache,
            retrievalAction = { serviceType ->
               if (serviceType !is RakumaBannerServiceCache) {
                  // A non-cache source answers NotExist without querying anything.
                  return@execute CacheState.NotExist
               }
               serviceType.isCacheValid(RakumaBannerRepository.TAG, ApiConst.phRakumaBannerTTL, param)
            },
            cacheAction = { _, _ -> /* No-op */ }
         )!!
         cacheState
      }.getOrElse {
         // Any exception from the check, including the !! on a null result, becomes Invalid.
         CacheState.Invalid
      }.also { cacheState ->
         if (cacheState == CacheState.Invalid) {
            // Runs both for a reported Invalid state and for a caught failure, so the group is
            // cleared before Invalid is returned.
            cacheService.invalidateGroup(param)
         }
      }
   }
}
