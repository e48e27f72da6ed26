/*
 * Builds the shopBookmarkInfo BFFRequest from a BookmarkShopListParam, sending rank and sort as
 * their API values.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists

data class BookmarkShopListRequest(val param: BookmarkShopListParam) {
    fun createRequest(): BFFRequest {
        // Default params send offset 0 and hits 20, and pointSellTypes are mapped to apiValue
        // entries, with a null list passed through as null.
        return defaultRequest().forFeature(BookmarkShopListFeature.ShopBookmarkInfo,
            hashMapOf<String, Any?>(
                "userRank" to param.userRank.apiValue,
                "sort" to param.sort.apiValue,
                "offset" to param.offset,
                "hits" to param.hits,
            ).apply { putIfExists("pointSellType", param.pointSellTypes?.map { it.apiValue }) }
        )
    }
}
