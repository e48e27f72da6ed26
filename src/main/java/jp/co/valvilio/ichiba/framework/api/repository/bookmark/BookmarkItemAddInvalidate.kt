/*
 * Invalidates the cached group keyed by BookmarkItemListParam after an item is added, but only
 * when the service passed in is a BookmarkServiceCache.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal suspend fun invalidateBookmarkItemAdd(
    service: BookmarkService,
    response: BookmarkItemAddResponse
) {
    // For any other BookmarkService this function does nothing.
    if (service is BookmarkServiceCache) {
        service.invalidateGroup(BookmarkItemListParam())
    }
}
