/*
 * Clears the cached bookmark item list group after an update, but only when the service passed in
 * is the BookmarkServiceCache; any other service is left untouched.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache

internal fun invalidateBookmarkItemList(service: BookmarkService, response: BookmarkItemListUpdateResponse) {
    if (service is BookmarkServiceCache) {
        // The group is keyed by a default get param, not by anything in the update response.
        service.invalidateGroup(BookmarkItemListGetParam())
    }
}
