/*
 * Clears the cached shop bookmark list group after a shop bookmark is deleted, and does nothing
 * when the service does not cache.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal class BookmarkShopDeleteInvalidator {
    operator fun invoke(service: BookmarkService, response: BookmarkShopDeleteResponse) {
        if (service is BookmarkServiceCache) {
            // Only the BookmarkShopListParam group is cleared, so item bookmark caches stay.
            service.invalidateGroup(BookmarkShopListParam())
        }
    }
}
