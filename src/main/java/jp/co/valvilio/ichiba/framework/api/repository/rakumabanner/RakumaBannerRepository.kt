package jp.co.valvilio.ichiba.framework.api.repository.rakumabanner

import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoResponse
import jp.co.valvilio.lib.cache.CacheState

/**
 * [RakumaBannerRepository] interface defines the contract for interacting with Rakuma Banner data.
 */
interface RakumaBannerRepository {

   /**
    * Retrieves Rakuma Banner data.
    * @param param The [RakumaWidgetInfoParam] containing parameters for the request.
    * @param forceRefresh A boolean indicating whether to force a refresh from the network.
    * @return The [RakumaWidgetInfoResponse] containing the Rakuma Banner data.
    */
   suspend fun getRakumaBanner(
      param: RakumaWidgetInfoParam,
      forceRefresh: Boolean
   ): RakumaWidgetInfoResponse

   /**
    * Checks the validity of the cache for a given parameter without triggering a network request.
    *
    * @param param The [RakumaWidgetInfoParam] used for fetching data and determining cache validity.
    * @return A [CacheState] indicating the status of the cache;
    * [CacheState.Invalid] if an error occurred during cache validation.
    */
   suspend fun isCacheValid(param: RakumaWidgetInfoParam): CacheState

   /**
    * TAG is also passed as the first argument to every service call, cache put and cache-validity
    * check in the implementation, so renaming it changes which stored entries are read and
    * written, not just log output.
    */
   companion object {
      /** A TAG to be used for logging purposes within the repository layer. */
      const val TAG = "RakumaBannerRepository"
   }
}
