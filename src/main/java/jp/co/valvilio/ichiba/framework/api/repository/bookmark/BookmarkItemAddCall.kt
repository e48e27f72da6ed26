/*
 * Forwards an add-bookmark-item request to the given BookmarkService and returns its nullable
 * response as is, with no caching or invalidation of its own.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal suspend fun addBookmarkItemCall(
    service: BookmarkService,
    param: BookmarkItemAddParam
): BookmarkItemAddResponse? = service.addBookmarkItem(param)
