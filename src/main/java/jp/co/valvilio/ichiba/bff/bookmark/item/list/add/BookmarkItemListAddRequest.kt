/*
 * Builds a BFF request for the itemBookmarkAddListInfo feature from a BookmarkItemListAddParam.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class BookmarkItemListAddRequest(
    val param: BookmarkItemListAddParam
) {
    fun createRequest(): BFFRequest {
        // Starts from defaultRequest and attaches the feature. Only listName from the param is
        // placed in params.
        return defaultRequest().forFeature(
            BookmarkItemListAddFeature.ItemBookmarkAddListInfo,
            params = mapOf(
                "listName" to param.listName
            )
        )
    }
}
