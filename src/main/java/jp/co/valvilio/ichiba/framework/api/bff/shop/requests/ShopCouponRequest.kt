/*
 * Builds the shop coupon request. The base request takes the shop id, layout id and status, and
 * the ShopCouponInfo feature is included. forFeature then receives that feature with a map whose
 * only possible entry is shopId, added through putIfExists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.includeFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.ShopFeatures
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.param.ShopCouponParam
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Unlike the other request holders here, this is a plain class rather than a data class. Its
 * equals and hashCode therefore follow object identity, not param.
 */
internal class ShopCouponRequest(
    val param: ShopCouponParam
) {

    fun createRequest(): BFFRequest {
        val baseRequest = shopTopBaseRequest(
            param.shopId,
            layoutId = param.layoutId,
            status = param.status
        )

        return baseRequest.includeFeatures(
            ShopFeatures.ShopCouponInfo
        ).forFeature(
            ShopFeatures.ShopCouponInfo, param.itemRequestQueries()
        )
    }

    private fun ShopCouponParam.itemRequestQueries(): HashMap<String, Any?> {
        val fields = hashMapOf<String, Any?>()
        fields.putIfExists("shopId", shopId)

        return fields
    }
}
