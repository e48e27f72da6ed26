/*
 * Common contract for the cache and network shipping details layers, so either can stand behind
 * the same caller.
 */
package jp.co.valvilio.ichiba.framework.api.service.shippingdetails

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResponse

/**
 * Service to load shipping details information
 */
interface ShippingDetailsService {

    /**
     * The cache layer returns its lookup result here as is, while the network layer declares a
     * non-null result.
     */
    suspend fun getShippingDetails(
        tag: String,
        ttl: Long,
        param: ShippingDetailsParam
    ): ShippingDetailsResponse?
}
