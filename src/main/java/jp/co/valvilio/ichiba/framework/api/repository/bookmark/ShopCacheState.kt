/*
 * Reports the cache state of the shop bookmark list for a tag and a BookmarkShopListParam, with
 * the same bookmark TTL as the item lookups.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListParam
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache
import jp.co.valvilio.lib.cache.CacheState

suspend fun BookmarkRepository.shopCacheState(
    service: BookmarkService,
    tag: String,
    param: BookmarkShopListParam
): CacheState {
    // Initialize state
    var state: CacheState = CacheState.NotExist

    // Only a BookmarkServiceCache can be asked; for any other service the NotExist default stands.
    if (service is BookmarkServiceCache) {
        state = service.isCacheValid(
            tag,
            ApiConst.bookmarkTTL,
            param
        )
    }

    return state
}
