/*
 * Builds the BFF request that adds a shop bookmark: it starts from a default request and attaches
 * the shop-bookmark-add feature with parameters taken from BookmarkShopAddParam.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists

data class BookmarkShopAddRequest(
    val param: BookmarkShopAddParam,
) {
    fun createRequest(): BFFRequest = defaultRequest()
        .forFeature(
            BookmarkShopAddFeature.ShopBookmarkAddInfo,
            hashMapOf<String, Any>(
                "deviceType" to param.deviceType.apiValue,
                "shopId" to param.shopId.toInt()
            ).apply {
                // The optional name and code go through putIfExists, not the map literal, because
                // the map holds non-null Any values.
                putIfExists("shopName", param.shopName)
                putIfExists("shopCode", param.shopCode)
            }
        )
}
