/*
 * Declares how shipping details are fetched: one parameter goes in, and a single asynchronous
 * response comes out.
 */
package jp.co.valvilio.ichiba.shippingdetails.repository

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.shippingdetails.ShippingDetailsParam

interface ShippingDetailsRepository {
    fun getShippingDetails(param: ShippingDetailsParam): Single<ShippingDetailsV2Response>
}
