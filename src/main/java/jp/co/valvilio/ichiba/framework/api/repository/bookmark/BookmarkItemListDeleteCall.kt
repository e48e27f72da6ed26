/*
 * Holds the param for deleting a list of item bookmarks and sends it to whichever BookmarkService
 * is given when invoked.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal class BookmarkItemListDeleteCall(
    private val param: BookmarkItemListDeleteParam
) {
    suspend operator fun invoke(service: BookmarkService): BookmarkItemListDeleteResponse? {
        // Returns the service's response as is, null included, and no cache is cleared here.
        return service.deleteItemBookmarkList(param)
    }
}
