/*
 * After an item is added to a bookmark list, invalidates the cached group keyed by
 * BookmarkItemListGetParam, which differs from the BookmarkItemListParam group cleared after a
 * single-item add, and does so only for a BookmarkServiceCache.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal suspend fun invalidateItemBookmarkListAdd(
    service: BookmarkService,
    response: BookmarkItemListAddResponse
) {
    if (service is BookmarkServiceCache) {
        service.invalidateGroup(BookmarkItemListGetParam())
    }
}
