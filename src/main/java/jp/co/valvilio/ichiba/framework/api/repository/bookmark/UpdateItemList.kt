/*
 * Updates the item bookmark list by passing the param to the service's updateItemBookmarkList and
 * returning its nullable response unchanged, without touching any cache.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

suspend fun BookmarkRepository.updateItemList(
    service: BookmarkService,
    param: BookmarkItemListUpdateParam
): BookmarkItemListUpdateResponse? {
    return service.updateItemBookmarkList(param)
}
