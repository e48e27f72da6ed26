/*
 * Wraps one item bookmark list fetch as a callable object that holds its tag and query param, so
 * the same request can be run against any BookmarkService.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal class BookmarkItemGetCall(
    private val tag: String,
    private val param: BookmarkItemListParam
) {
    suspend operator fun invoke(service: BookmarkService): BookmarkItemListResponse? {
        // The fixed bookmark TTL from ApiConst is passed along with the tag, and a null result is
        // handed back unchanged.
        return service.getBookmarkItem(
            tag,
            ApiConst.bookmarkTTL,
            param
        )
    }
}
