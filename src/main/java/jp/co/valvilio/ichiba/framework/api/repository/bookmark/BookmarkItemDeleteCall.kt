/*
 * Forwards a delete-bookmark-item request to the given BookmarkService and returns its nullable
 * response unchanged; no cache group is invalidated here after a delete.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal suspend fun deleteBookmarkItemCall(
    service: BookmarkService,
    param: BookmarkItemDeleteParam
): BookmarkItemDeleteResponse? = service.deleteBookmarkItem(param)
