/*
 * Suspending BookmarkRepository extension that accepts a BookmarkService and a CacheState, then
 * returns Unit.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.lib.cache.CacheState

suspend fun BookmarkRepository.itemCacheDone(
    service: BookmarkService,
    state: CacheState
) {
}
