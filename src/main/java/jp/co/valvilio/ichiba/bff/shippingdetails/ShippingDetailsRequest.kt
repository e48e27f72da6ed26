/*
 * Converts a ShippingDetailsParam into a BFFRequest for the shippingDetailsInfo feature.
 * Always-present fields go into the map directly, and optional ones are added through putIfExists.
 */
package jp.co.valvilio.ichiba.bff.shippingdetails

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists

data class ShippingDetailsRequest(val param: ShippingDetailsParam) {

  fun createRequest(): BFFRequest =
    defaultRequest().forFeature(
        ShippingDetailsFeature.ShippingDetailsInfo,
        hashMapOf<String, Any>(
            "shopId" to param.shopId.toString(),
            "itemId" to param.itemId.toString(),
            "prefectureId" to param.prefectureId.toString(),
            "quantity" to 1,
            "price" to param.price,
            "includedPostage" to param.includedPostage,
            "individualShipping" to param.individualShipping,
        ).apply {
          putIfExists("postalCode", param.postalCode)
          putIfExists("asurakuDelvId", param.asurakuDelvId)
          putIfExists("asurakuDelvAreas", param.asurakuDelvAreas)
          putIfExists("postage", param.postage)
          putIfExists("postageSegment1", param.postageSegment1)
          putIfExists("postageSegment2", param.postageSegment2)
          // deliverySetId is turned into a string only when it is non-null, but postage, its
          // segments and customTariffId are passed as Int.
          putIfExists("deliverySetId", param.deliverySetId?.toString())
          putIfExists("customTariffId", param.customTariffId)
        },
    )
}
