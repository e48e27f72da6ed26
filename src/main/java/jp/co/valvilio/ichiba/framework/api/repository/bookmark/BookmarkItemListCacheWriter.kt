/*
 * Conditionally caches a BookmarkItemListGetResponse, as a suspend function taking the service and
 * a possibly null response. The tag and param given at construction become the cache key passed to
 * put. Nothing is written unless the service is a BookmarkServiceCache and the response's
 * bookmarkItemList has data.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.lib.extensions.hasElement

internal class BookmarkItemListCacheWriter(
    private val tag: String,
    private val param: BookmarkItemListGetParam,
) : suspend (BookmarkService, BookmarkItemListGetResponse?) -> Unit {
    override suspend fun invoke(
        service: BookmarkService,
        response: BookmarkItemListGetResponse?
    ) {
        if (service is BookmarkServiceCache) {
            // This path ends in bookmarkItemList under bookmarkItemListGetInfo, not the
            // itemBookmarkList path used by the item writer. Null entries are removed first.
            val hasData = response?.body?.bookmarkItemListGetInfo
                ?.data?.bookmarkItemList
                ?.filterNotNull()
                .hasElement()
            if (hasData) {
                service.put(tag, param, response!!)
            }
        }
    }
}
