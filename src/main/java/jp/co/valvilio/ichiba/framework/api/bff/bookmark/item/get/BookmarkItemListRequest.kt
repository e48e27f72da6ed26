/*
 * Turns a BookmarkItemListParam into a BFFRequest for the item bookmark feature. It always sends
 * the paging, flag and prefecture values, and passes the shop, item type, sort and list id filters
 * to putIfExists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

data class BookmarkItemListRequest(
    val param: BookmarkItemListParam,
) {

    /**
     * Builds a fresh default request on each call.
     */
    fun createRequest(): BFFRequest {
        val request = defaultRequest()
        val feature = BookmarkItemListFeature.ItemBookmarkFeature
        return request.forFeature(
            feature,
            hashMapOf("hits" to param.hits,
                "offset" to param.offset,
                "ncpPointsFlag" to param.ncpPointFlag,
                "couponFlag" to param.isCouponRequested,
                "prefectureId" to param.prefectureId,
            ).also { request ->
                request.putIfExists("shopId", param.shopId)
                // Inside this block, request is the parameter map, not the BFFRequest; the enum
                // filters are sent by their apiValue.
                request.putIfExists("itemType", param.itemType?.apiValue)
                request.putIfExists("sort", param.sort?.apiValue)
                if (param.bookmarkListId != -1) // A list id of -1 is not sent
                { request.putIfExists("listId", param.bookmarkListId) }
            }
        )
    }
}
