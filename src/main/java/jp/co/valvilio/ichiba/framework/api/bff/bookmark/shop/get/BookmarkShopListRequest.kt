/*
 * Turns a BookmarkShopListParam into a BFF request for the ShopBookmarkInfo feature, sending rank,
 * sort and paging values under their API keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

data class BookmarkShopListRequest(
    val param: BookmarkShopListParam
) {

    fun createRequest(): BFFRequest = defaultRequest()
        .forFeature(
            BookmarkShopListFeature.ShopBookmarkInfo,
            hashMapOf<String, Any>(
                "userRank" to param.userRank.apiValue,
                "sort" to param.sort.apiValue,
                "offset" to param.offset,
                "hits" to param.hits
            ).apply {
                // The nullable list is mapped to API values and handed to putIfExists instead of
                // being put directly, since the map's values are non-null Any.
                putIfExists("pointSellType", param.pointSellTypes?.map(BookmarkShopPointSellType::apiValue))
            }
        )

}
