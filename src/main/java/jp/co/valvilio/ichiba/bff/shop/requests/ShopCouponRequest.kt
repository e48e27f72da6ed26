/*
 * Builds the request for a shop's coupon info. It starts from the shared shop-top base request,
 * enables only the coupon feature, and attaches the shop id as that feature's own parameter.
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.includeFeatures
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.shop.features.ShopTopFeatures
import jp.co.valvilio.ichiba.bff.shop.features.coupon.param.ShopCouponParam

internal class ShopCouponRequest(val param: ShopCouponParam) {

    fun createRequest(): BFFRequest {
        return shopTopBaseRequest(shopId = param.shopId)
            .includeFeatures(ShopTopFeatures.ShopCouponInfo)
            .forFeature(ShopTopFeatures.ShopCouponInfo, HashMap<String, Any>().apply {
                // The shop id goes here as well as into the common parameters that
                // shopTopBaseRequest sets.
                putIfExists("shopId", param.shopId)
            })
    }

}
