package jp.co.valvilio.ichiba.bff.bookmark.item.add

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

/**
 * Defines a BookmarkItemAdd BFF request.
 * @param param [BookmarkItemAddParam] contains itemId and shopId
 */
data class BookmarkItemAddRequest(val param: BookmarkItemAddParam) {
    /**
     * Only itemId and shopId go into the feature's parameter map; bffVersion is not sent.
     */
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        BookmarkItemAddFeature.ItemBookmarkAddInfo,
        mapOf(
            "itemId" to param.itemId,
            "shopId" to param.shopId
        )
    )
}
