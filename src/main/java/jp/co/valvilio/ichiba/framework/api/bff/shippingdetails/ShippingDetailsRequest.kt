/*
 * Turns a ShippingDetailsParam into a BFF request by starting from the default request, collecting
 * the shop, item, prefecture and pricing values into a parameter map, and attaching that map to
 * the ShippingDetailsInfo feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

data class ShippingDetailsRequest(val param: ShippingDetailsParam) {
    fun createRequest(): BFFRequest {
        val baseRequest = defaultRequest()

        // Quantity is fixed at 1, and standardPrice, includedPostage and individualShipping are
        // put in even when null, since the map takes Any? values.
        val params = hashMapOf<String, Any?>(
            "shopId" to param.shopId.toString(),
            "itemId" to param.itemId.toString(),
            "prefectureId" to param.prefectureId.toString(),
            "quantity" to 1,
            "standardPrice" to param.standardPrice,
            "includedPostage" to param.includedPostage,
            "individualShipping" to param.individualShipping
        )

        params.putIfExists("postalCode", param.postalCode)
        params.putIfExists("basePrice", param.basePrice)
        params.putIfExists("firstPrice", param.firstPrice)
        params.putIfExists("isSubscriptionEligible", param.isSubscriptionEligible)
        params.putIfExists("itemType", param.itemType)
        params.putIfExists("postage", param.postage)
        params.putIfExists("postageSegment1", param.postageSegment1)
        params.putIfExists("postageSegment2", param.postageSegment2)
        // The safe call keeps a null deliverySetId as null instead of turning it into the string
        // "null".
        params.putIfExists("deliverySetId", param.deliverySetId?.toString())
        params.putIfExists("customTariffId", param.customTariffId)

        return baseRequest.forFeature(ShippingDetailsFeature.ShippingDetailsInfo, params)
    }
}
