/*
 * Turns a BookmarkItemListUpdateParam into a BFFRequest that asks for the list-update feature with
 * the list's id, default flag and name.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.update

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class BookmarkItemListUpdateRequest(
    val param: BookmarkItemListUpdateParam
) {
    fun createRequest(): BFFRequest {
        // Starts from defaultRequest() and attaches the feature with its arguments. setDefault is
        // sent under the key "listDefault", not "setDefault".
        val request = defaultRequest()
            .forFeature(
                BookmarkItemListUpdateFeature.ItemBookmarkUpdateListInfo,
                mapOf(
                    "listId" to param.listId,
                    "listDefault" to param.setDefault,
                    "listName" to param.listName
                )
            )

        return request
    }
}
