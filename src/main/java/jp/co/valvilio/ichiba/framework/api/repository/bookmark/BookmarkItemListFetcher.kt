/*
 * Fetches a bookmarked item list for the given tag and param through BookmarkService, returning a
 * possibly null response. The class is private, so only code in this file can build it.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

private class BookmarkItemListFetcher(
    private val tag: String,
    private val param: BookmarkItemListGetParam,
) : suspend (BookmarkService) -> BookmarkItemListGetResponse? {
    override suspend fun invoke(service: BookmarkService): BookmarkItemListGetResponse? {
        // The TTL argument here is bookmarkListTTL, while the shop fetcher passes bookmarkTTL.
        return service.getItemBookmarkList(tag, ApiConst.bookmarkListTTL, param)
    }
}
