/*
 * Fetches shipping details from the BFF API. ShippingDetailRequest turns the param into a request,
 * which is sent through getShippingDetailsV2 and executed with logging, and the body is returned
 * via bodyElseException.
 */
package jp.co.valvilio.ichiba.framework.api.service.shippingdetail

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ShippingDetailParam
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ShippingDetailRequest
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class ShippingDetailServiceNetwork(private val bffApi: BffApi) : ShippingDetailService {

    /**
     * tag and ttl are ignored here and exist for the cache-backed implementation of the same
     * interface.
     */
    override fun getShippingDetails(
        tag: String,
        ttl: Long,
        param: ShippingDetailParam
    ): ShippingDetailsV2Response = bffApi
        .getShippingDetailsV2(
            ShippingDetailRequest(param).createRequest()
        )
        .executeWithLog()
        .bodyElseException()
}
