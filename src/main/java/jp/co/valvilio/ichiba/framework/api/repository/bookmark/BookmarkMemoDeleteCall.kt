/*
 * Holds the param for deleting a memo on an item bookmark and runs that delete against the service
 * passed at call time.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal class BookmarkMemoDeleteCall(
    private val param: BookmarkItemMemoDeleteParam
) {
    suspend operator fun invoke(service: BookmarkService): BookmarkItemMemoDeleteResponse? {
        // The result, possibly null, is returned unchanged.
        return service.deleteBookmarkMemo(param)
    }
}
