/*
 * Clears the BookmarkItemListParam cache group after a bookmark memo is deleted, the same group
 * the item delete clears, and leaves non-caching services alone.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal class BookmarkMemoDeleteInvalidator {
    /**
     * The response is ignored.
     */
    operator fun invoke(service: BookmarkService, response: BookmarkItemMemoDeleteResponse) {
        if (service is BookmarkServiceCache) {
            service.invalidateGroup(BookmarkItemListParam())
        }
    }
}
