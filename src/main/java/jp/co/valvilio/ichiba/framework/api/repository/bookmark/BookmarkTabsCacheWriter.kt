/*
 * Has the cache-writer shape for TabsResponse with BookmarkMainService, but its invoke body is
 * empty, so calling it changes nothing.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainService

private class BookmarkTabsCacheWriter : suspend (BookmarkMainService, TabsResponse) -> Unit {
    override suspend fun invoke(service: BookmarkMainService, response: TabsResponse) {
    }
}
