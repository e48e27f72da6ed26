/*
 * Abstracts a source of shipping details, so the repository can register implementations per data
 * source and call them interchangeably.
 */
package jp.co.valvilio.ichiba.shippingdetails.service

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.shippingdetails.ShippingDetailsParam

interface ShippingDetailsService {
    fun getShippingDetails(param: ShippingDetailsParam): Single<ShippingDetailsV2Response>
}
