/*
 * Fetches shipping details from the BFF API: the param is wrapped in a ShippingDetailsRequest,
 * turned into the call arguments by createRequest, executed with logging, and unwrapped to its
 * body.
 */
package jp.co.valvilio.ichiba.framework.api.service.shippingdetails

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsRequest
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

/**
 * Decorator to load shipping details information from the network
 */
class ShippingDetailsServiceNetwork(
    private val bffApi: BffApi
) : ShippingDetailsService {

    /**
     * The non-null return type narrows the interface's nullable result, so callers of this layer
     * never receive null.
     */
    override suspend fun getShippingDetails(
        tag: String,
        ttl: Long,
        param: ShippingDetailsParam
    ): ShippingDetailsResponse = inIO {
        bffApi.getShippingDetails(ShippingDetailsRequest(param).createRequest()).executeWithLog().bodyElseException()
    }
}
