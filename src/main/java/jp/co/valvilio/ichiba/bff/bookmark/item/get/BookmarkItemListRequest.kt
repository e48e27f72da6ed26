/*
 * Turns a BookmarkItemListParam into a BFF request for the item-bookmark feature by building a
 * parameter map and attaching it to the default request.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemType

data class BookmarkItemListRequest(
    val param: BookmarkItemListParam
) {
    fun createRequest(): BFFRequest {
        val baseRequest = defaultRequest()
        val bookmarkFeature = BookmarkItemListFeature.ItemBookmarkFeature
        // hits, offset, both flags and prefectureId are always put in the map. Two wire keys
        // differ from the field names: ncpPointFlag is sent as ncpPointsFlag and isCouponRequested
        // as couponFlag.
        val paramMap = hashMapOf<String, Any?>(
            "hits" to param.hits,
            "offset" to param.offset,
            "ncpPointsFlag" to param.ncpPointFlag,
            "couponFlag" to param.isCouponRequested,
            "prefectureId" to param.prefectureId
        ).apply {
            // Optional values go through putIfExists. sort and itemType are sent as their
            // apiValue, and bookmarkListId is sent under the key listId.
            putIfExists("shopId", param.shopId)
            putIfExists("itemType", param.itemType?.apiValue)
            putIfExists("sort", param.sort?.apiValue)
            putIfExists("listId", param.bookmarkListId)
        }

        return baseRequest.forFeature(
            bookmarkFeature,
            paramMap
        )
    }
}
