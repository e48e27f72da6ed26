/*
 * Turns a delete param into a BFF request that asks for the list-deletion feature.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class BookmarkItemListDeleteRequest(val param: BookmarkItemListDeleteParam) {
    /**
     * Starts from defaultRequest and attaches the feature with listId as its only parameter.
     */
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        BookmarkItemListDeleteFeature.ItemBookmarkDeleteListInfo,
        mapOf(
            "listId" to param.listId
        )
    )
}
