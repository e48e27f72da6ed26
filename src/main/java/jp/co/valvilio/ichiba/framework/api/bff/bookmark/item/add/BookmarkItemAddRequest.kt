/*
 * Turns a BookmarkItemAddParam into a BFFRequest by starting from defaultRequest and attaching the
 * ItemBookmarkAddInfo feature with its arguments.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class BookmarkItemAddRequest(
    val param: BookmarkItemAddParam
) {

    /**
     * Only itemId and shopId go into the argument map; the param's bffVersion is not part of it.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(
            BookmarkItemAddFeature.ItemBookmarkAddInfo,
            hashMapOf(
                "itemId" to param.itemId,
                "shopId" to param.shopId
            )
        )
    }
}
