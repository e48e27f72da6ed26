/*
 * Turns a BookmarkShopAddParam into a BFFRequest by starting from defaultRequest() and attaching
 * the ShopBookmarkAddInfo feature with a parameter map taken from the param.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

data class BookmarkShopAddRequest(
    val param: BookmarkShopAddParam
) {
    fun createRequest() : BFFRequest {
        val request = defaultRequest()
        val feature = BookmarkShopAddFeature.ShopBookmarkAddInfo
        // toInt() keeps only the low 32 bits of the Long shopId. The map holds no svid or
        // bffVersion.
        val params = hashMapOf<String, Any>(
            "deviceType" to param.deviceType.apiValue,
            "shopId" to param.shopId.toInt()
        )
        params.putIfExists("shopName", param.shopName)
        params.putIfExists("shopCode", param.shopCode)

        return request.forFeature(feature, params)
    }
}
