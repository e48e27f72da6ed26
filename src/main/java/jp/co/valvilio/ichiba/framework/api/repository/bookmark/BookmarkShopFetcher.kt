/*
 * Fetches a bookmarked-shop list for the given tag and param through BookmarkService, returning a
 * possibly null response. Because the class is private, only this file can use it.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

private class BookmarkShopFetcher(
    private val tag: String,
    private val param: BookmarkShopListParam,
) : suspend (BookmarkService) -> BookmarkShopListResponse? {
    override suspend fun invoke(service: BookmarkService): BookmarkShopListResponse? {
        // The TTL argument is ApiConst.bookmarkTTL, not the bookmarkListTTL used for item lists.
        return service.getBookmarkShop(tag, ApiConst.bookmarkTTL, param)
    }
}
