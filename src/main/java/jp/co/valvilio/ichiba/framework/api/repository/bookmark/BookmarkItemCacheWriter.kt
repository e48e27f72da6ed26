/*
 * Conditionally caches a bookmarked-item list response, as a suspend function taking the service
 * and a possibly null response. The tag and param given at construction become the cache key
 * passed to put. A write happens only when the service is a BookmarkServiceCache and the response
 * holds bookmark entries.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.lib.extensions.hasElement

internal class BookmarkItemCacheWriter(
    private val tag: String,
    private val param: BookmarkItemListParam,
) : suspend (BookmarkService, BookmarkItemListResponse?) -> Unit {
    override suspend fun invoke(
        service: BookmarkService,
        response: BookmarkItemListResponse?
    ) {
        if (service is BookmarkServiceCache) {
            // Null entries are dropped before the hasElement check, so only non-null bookmarks
            // count toward hasData.
            val hasData = response?.body?.itemBookmarkListInfo
                ?.data?.bookmarkList
                ?.filterNotNull()
                .hasElement()
            if (hasData) {
                service.put(tag, param, response!!)
            }
        }
    }
}
