package jp.co.valvilio.ichiba.framework.api.repository.shippingdetails

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResponse
import jp.co.valvilio.lib.cache.CacheState

/**
 * Source of shipping details, served either from a local cache or from the network, and looked up
 * by tag and param.
 */
interface ShippingDetailsRepository {

    companion object {
        val TAG = ShippingDetailsRepository::class.java.simpleName
    }

    /**
     * returns shipping details, going to the network instead of the cache when [forceRefresh] is true
     */
    suspend fun getShippingDetails(
        tag: String,
        param: ShippingDetailsParam,
        forceRefresh: Boolean
    ): ShippingDetailsResponse

    /**
     * checks whether the local cache data is valid to continue using
     * @return cache state
     */
    suspend fun isCacheValid(tag: String, param: ShippingDetailsParam): CacheState
}
