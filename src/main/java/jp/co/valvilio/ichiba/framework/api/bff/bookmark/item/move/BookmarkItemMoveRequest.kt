/*
 * Turns a BookmarkItemMoveParam into a BFF request for the item move feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

/**
 * Bookmark Move Request
 */
data class BookmarkItemMoveRequest(val param: BookmarkItemMoveParam) {

    /**
     * Attaches the move feature to defaultRequest(); only listId and sbmItemIds go in its map, so
     * listId 3 and ids [10, 11] give {listId=3, sbmItemIds=[10, 11]}, and bffVersion is left out.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(
            BookmarkItemMoveFeature.ItemBookmarkMoveInfo, hashMapOf(
                "listId" to param.listId,
                "sbmItemIds" to param.sbmItemIds
            )
        )
    }
}
