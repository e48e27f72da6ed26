/*
 * Pairs the add-list parameters with the feature name from BookmarkItemListAddFeature to form the
 * request sent for that feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

/** Builds the BFF request that adds a bookmark item list (itemBookmarkAddListInfo). */
data class BookmarkItemListAddRequest(val param: BookmarkItemListAddParam) {

    /**
     * Starts from defaultRequest and adds the feature with a map holding only listName, so a param
     * named "Groceries" gives {listName=Groceries}.
     */
    fun createRequest(): BFFRequest =
        defaultRequest().forFeature(
            BookmarkItemListAddFeature.ItemBookmarkAddListInfo,
            hashMapOf("listName" to param.listName)
        )
}
