/*
 * After a shop is added, invalidates the cache group keyed by a default BookmarkShopListParam,
 * which is kept apart from the item list groups; services that are not a BookmarkServiceCache are
 * left untouched.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal suspend fun invalidateBookmarkShopAdd(
    service: BookmarkService,
    response: BookmarkShopAddResponse
) {
    if (service is BookmarkServiceCache) {
        service.invalidateGroup(BookmarkShopListParam())
    }
}
