/*
 * Follows the same flow as the bookmark loader, for the browsing history list. A cache check
 * decides the refresh flag, and the fetch runs outside the lock. The result or exception is then
 * written into the shared builder and published.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal suspend fun TopFragmentViewModel.loadBrowsingHistory(forceRefresh: Boolean) {
    // Refresh unless the cache is valid and no forced refresh was requested.
    val isCacheValid = runCatching {
        browsingHistoryRepository.isCacheValid(
            "TopFragmentViewModel",
            BrowsingHistoryItemListParam.Builder().build()
        )
    }.getOrNull()

    val browsingHistory = runCatching {
        // Unlike the parameter used for the cache check, this fetch parameter sets sid to 10004,
        // so the two calls use differently built parameters.
        browsingHistoryRepository.getItemBrowsingHistory(
            "TopFragmentViewModel",
            BrowsingHistoryItemListParam.Builder()
                .sid(10004).build(),
            !(isCacheValid == CacheState.Valid && !forceRefresh)
        )
    }

    refreshMutex.withLock {
        topStateBuilder.setBrowsingHistoryResponse(
            ResponseInfoHolder(
                responseContent = browsingHistory.getOrNull(),
                error = browsingHistory.exceptionOrNull()
            )
        )
        topStateLiveData.coSet(topStateBuilder.build())
    }
}
