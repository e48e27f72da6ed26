/*
 * Reports the cache state for a tag and a BookmarkItemListGetParam, and queries the service only
 * when it implements BookmarkServiceCache.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.lib.cache.CacheState

/**
 * Fetch the status of cache service associated with the given param
 */
suspend fun BookmarkRepository.itemListGetCacheState(
    service: BookmarkService,
    tag: String,
    param: BookmarkItemListGetParam
): CacheState {
    // Initialize state
    var state: CacheState = CacheState.NotExist

    // The smart-cast lets isCacheValid run with the shared ApiConst.bookmarkTTL. For any other
    // service the NotExist default comes back unchanged.
    if (service is BookmarkServiceCache) {
        state = service.isCacheValid(
            tag,
            ApiConst.bookmarkTTL,
            param
        )
    }

    return state
}
