/*
 * Serves shipping details from the network. The parameter is wrapped in a request object and
 * turned into the API's request form, and the API's Single is returned unchanged.
 */
package jp.co.valvilio.ichiba.shippingdetails.service

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.bff.shippingdetails.ShippingDetailsRequest

class ShippingDetailsServiceNetwork(private val bffApi: BffApi) : ShippingDetailsService {
    override fun getShippingDetails(param: ShippingDetailsParam): Single<ShippingDetailsV2Response> {
        return bffApi.getShippingDetails(ShippingDetailsRequest(param).createRequest())
    }
}
