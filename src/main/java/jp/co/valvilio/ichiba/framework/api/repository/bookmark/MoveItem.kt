/*
 * Moves a bookmarked item by passing the param straight to the service's moveBookmarkItem and
 * returning its nullable response. No cache check or invalidation happens here.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

suspend fun BookmarkRepository.moveItem(
    service: BookmarkService,
    param: BookmarkItemMoveParam
): BookmarkItemMoveResponse? {
    return service.moveBookmarkItem(param)
}
