/*
 * When the service is a BookmarkServiceCache, drops its cached group for a default
 * BookmarkItemListParam. Any other service leaves nothing to invalidate.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

fun BookmarkRepository.invalidateItemGroup(
    service: BookmarkService,
    response: BookmarkItemMoveResponse
) {
    // The type check also smart-casts the service, which makes invalidateGroup callable.
    if (service is BookmarkServiceCache) {
        service.invalidateGroup(
            BookmarkItemListParam()
        )
    }
}
