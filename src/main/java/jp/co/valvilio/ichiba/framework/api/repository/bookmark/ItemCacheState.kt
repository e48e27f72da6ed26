/*
 * Reports how valid the cached item list is for a tag and a BookmarkItemListParam, and asks the
 * service only when it supports caching.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.lib.cache.CacheState

suspend fun BookmarkRepository.itemCacheState(
    service: BookmarkService,
    tag: String,
    param: BookmarkItemListParam
): CacheState {
    // Initialize state
    var state: CacheState = CacheState.NotExist

    // A service that is not a BookmarkServiceCache skips this block and returns NotExist, so
    // callers see no cache.
    if (service is BookmarkServiceCache) {
        state = service.isCacheValid(
            tag,
            ApiConst.bookmarkTTL,
            param
        )
    }

    return state
}
