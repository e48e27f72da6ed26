/*
 * Loads bookmark tabs from BookmarkMainService. Unlike the list fetchers, it takes no tag, param
 * or TTL, and it returns a non-null TabsResponse.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainService

private class TabsFetcher : suspend (BookmarkMainService) -> TabsResponse {
    override suspend fun invoke(service: BookmarkMainService): TabsResponse {
        return service.getTabs()
    }
}
