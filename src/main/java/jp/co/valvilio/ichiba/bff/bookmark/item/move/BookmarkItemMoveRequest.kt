/*
 * Builds the move call by adding the ItemBookmarkMoveInfo feature to a default BFF request, with
 * listId and sbmItemIds as its parameters under those exact keys.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.move

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class BookmarkItemMoveRequest(val param: BookmarkItemMoveParam) {

    fun createRequest(): BFFRequest {

        return defaultRequest()
            .forFeature(BookmarkItemMoveFeature.ItemBookmarkMoveInfo,
                mapOf("listId" to param.listId,
                    "sbmItemIds" to param.sbmItemIds))
    }
}
