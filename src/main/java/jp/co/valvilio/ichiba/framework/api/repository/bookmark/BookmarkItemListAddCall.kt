/*
 * Forwards a request to add an item to a bookmark list to the given BookmarkService and returns
 * its nullable response unchanged, doing no caching itself.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal suspend fun addItemBookmarkListCall(
    service: BookmarkService,
    param: BookmarkItemListAddParam
): BookmarkItemListAddResponse? = service.addItemBookmarkList(param)
