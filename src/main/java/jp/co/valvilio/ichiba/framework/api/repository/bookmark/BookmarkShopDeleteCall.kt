/*
 * Holds the param for deleting a shop bookmark and sends it to the BookmarkService given when
 * invoked.
 */
package jp.co.valvilio.ichiba.framework.api.repository.bookmark

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkService

internal class BookmarkShopDeleteCall(private val param: BookmarkShopDeleteParam) {
    suspend operator fun invoke(service: BookmarkService): BookmarkShopDeleteResponse? {
        // The service's response, null included, is returned as is.
        return service.deleteBookmarkShop(param)
    }
}
