/*
 * Fetches the bookmark list for the top screen, reusing the cache unless it is invalid or a
 * refresh is forced, and records the result or its exception in the shared top state.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListParam
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal suspend fun TopFragmentViewModel.loadBookmark(forceRefresh: Boolean) {
    // Refresh unless the cache is valid and no forced refresh was requested.
    val isCacheValid = runCatching {
        bookmarkRepository.isCacheValid(
            "TopFragmentViewModel",
            BookmarkItemListParam.Builder().build()
        )
    }.getOrNull()

    // A failed cache check yields null, which is not Valid, so the third argument becomes true;
    // only Valid with forceRefresh false passes false.
    val bookmark = runCatching {
        bookmarkRepository.getBookmarkItem(
            "TopFragmentViewModel",
            BookmarkItemListParam.Builder().build(),
            !(isCacheValid == CacheState.Valid && !forceRefresh)
        )
    }
    // The lock covers only the builder update and publish, so loaders sharing topStateBuilder
    // cannot interleave their set and build steps.
    refreshMutex.withLock {
        topStateBuilder.setBookmarkResponse(
            ResponseInfoHolder(
                responseContent = bookmark.getOrNull(),
                error = bookmark.exceptionOrNull()
            )
        )
        topStateLiveData.coSet(topStateBuilder.build())
    }
}
