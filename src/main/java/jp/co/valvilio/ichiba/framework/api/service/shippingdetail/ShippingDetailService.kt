/*
 * Contract for fetching shipping details for a request param, with a tag and a ttl supplied
 * alongside it.
 */
package jp.co.valvilio.ichiba.framework.api.service.shippingdetail

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ShippingDetailParam

interface ShippingDetailService {
    fun getShippingDetails(
        tag: String,
        ttl: Long,
        param: ShippingDetailParam
    ): ShippingDetailsV2Response
}
