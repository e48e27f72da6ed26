/*
 * Builds the BFF request for shipping details. The fields of the held param are turned into a
 * name-to-value map, and that map is attached to a default request for the shipping details
 * feature. The required keys are always written. The optional keys are added only when present.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetail

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Wraps one ShippingDetailParam so the request can be built from it on demand.
 */
data class ShippingDetailRequest(
    val param: ShippingDetailParam
) {
    fun createRequest():BFFRequest{
        val defaultRequest = defaultRequest()
        val info = ShippingDetailFeature.ShippingDetailsInfo
        // The three ids are sent as strings, while price and both postage flags keep their own
        // types. Quantity is fixed at 1.
        val hashMap = hashMapOf(
            "shopId" to param.shopId.toString(),
            "itemId" to param.itemId.toString(),
            "prefectureId" to param.prefectureId.toString(),
            "quantity" to 1,
            "price" to param.price,
            "includedPostage" to param.includedPostage,
            "individualShipping" to param.individualShipping,
        ).apply {
            // optional values are only added when present
            putIfExists("postalCode", param.postalCode)
            putIfExists("asurakuDelvId", param.asurakuDelvId)
            putIfExists("asurakuDelvAreas", param.asurakuDelvAreas)
            putIfExists("postage", param.postage)
            putIfExists("postageSegment1", param.postageSegment1)
            putIfExists("postageSegment2", param.postageSegment2)
            // The ?.toString() leaves a null deliverySetId as null instead of turning it into
            // text, so it takes the same optional path as the keys above.
            putIfExists("deliverySetId", param.deliverySetId?.toString())
            putIfExists("customTariffId", param.customTariffId)
        }
        // The map goes to forFeature together with ShippingDetailsInfo, which builds the request
        // that is returned from the default one.
        return defaultRequest.forFeature(info,hashMap)
    }

}
