/*
 * Forwards an add-bookmark-shop request to the given BookmarkService and returns its nullable
 * response unchanged; the shop list cache is cleared separately by invalidateBookmarkShopAdd.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal suspend fun addBookmarkShopCall(
    service: BookmarkService,
    param: BookmarkShopAddParam
): BookmarkShopAddResponse? = service.addBookmarkShop(param)
