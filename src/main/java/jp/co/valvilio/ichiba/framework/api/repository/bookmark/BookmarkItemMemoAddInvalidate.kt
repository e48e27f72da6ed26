/*
 * After a memo is added or updated, invalidates the BookmarkItemListParam cache group, the same
 * group the item-add path clears, and only when the service is a BookmarkServiceCache.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal suspend fun invalidateOrUpdateBookmarkMemo(
    service: BookmarkService,
    response: BookmarkItemMemoAddResponse
) {
    if (service is BookmarkServiceCache) {
        service.invalidateGroup(BookmarkItemListParam())
    }
}
