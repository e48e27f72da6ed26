/*
 * Drops cached item bookmark list results after an item bookmark delete, but only when the given
 * service is the caching kind.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

/**
 * Invalidate all the item bookmark caches after item bookmark deletion.
 */
internal class BookmarkItemDeleteInvalidator {
    /**
     * The response is never read, so the cache is cleared whatever the server returned.
     */
    operator fun invoke(service: BookmarkService, response: BookmarkItemDeleteResponse) {
        if (service is BookmarkServiceCache) {
            service.invalidateGroup(BookmarkItemListParam())
        }
    }
}
