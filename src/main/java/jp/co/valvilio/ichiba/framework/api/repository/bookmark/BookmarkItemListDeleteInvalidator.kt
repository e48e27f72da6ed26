/*
 * Clears a cached item bookmark list group after a list of item bookmarks is deleted, acting only
 * when the service is a BookmarkServiceCache.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal class BookmarkItemListDeleteInvalidator {
    operator fun invoke(service: BookmarkService, response: BookmarkItemListDeleteResponse) {
        if (service is BookmarkServiceCache) {
            // The group is keyed by BookmarkItemListGetParam, not by the BookmarkItemListParam
            // that the single item and memo invalidators use.
            service.invalidateGroup(BookmarkItemListGetParam())
        }
    }
}
