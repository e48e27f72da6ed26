/*
 * Conditionally caches a bookmarked-shop list response, as a suspend function taking the service
 * and a possibly null response. The tag and param given at construction become the cache key
 * passed to put. A write happens only when the service is a BookmarkServiceCache and
 * shopBookmarkList holds entries.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.lib.extensions.hasElement

internal class BookmarkShopCacheWriter(
    private val tag: String,
    private val param: BookmarkShopListParam,
) : suspend (BookmarkService, BookmarkShopListResponse?) -> Unit {
    override suspend fun invoke(
        service: BookmarkService,
        response: BookmarkShopListResponse?
    ) {
        if (service is BookmarkServiceCache) {
            // Null shops are filtered out before hasElement, so only non-null entries make hasData
            // true.
            val hasData = response?.body?.bookmarkShopInfo
                ?.data?.shopBookmarkList
                ?.filterNotNull()
                .hasElement()
            if (hasData) {
                service.put(tag, param, response!!)
            }
        }
    }
}
