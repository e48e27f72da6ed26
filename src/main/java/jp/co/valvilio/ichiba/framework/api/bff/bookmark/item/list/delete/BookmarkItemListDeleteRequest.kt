/*
 * Turns a delete parameter into a BFF request by starting from the default request and asking for
 * the delete-list feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class BookmarkItemListDeleteRequest(
    val param: BookmarkItemListDeleteParam
) {
    /**
     * Only listId goes into the feature's arguments, under the "listId" key; for listId 42 the map
     * is {listId=42}.
     */
    fun createRequest(): BFFRequest =
        defaultRequest().forFeature(
            BookmarkItemListDeleteFeature.ItemBookmarkDeleteListInfo,
            hashMapOf("listId" to param.listId)
        )
}
