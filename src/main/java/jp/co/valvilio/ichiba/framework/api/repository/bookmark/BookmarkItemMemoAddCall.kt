/*
 * Sends an add-or-update request for a bookmark item memo through the given BookmarkService and
 * returns its nullable response unchanged, so one call covers both adding and updating.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal suspend fun addOrUpdateBookmarkMemoCall(
    service: BookmarkService,
    param: BookmarkItemMemoAddParam
): BookmarkItemMemoAddResponse? = service.addOrUpdateBookmarkMemo(param)
