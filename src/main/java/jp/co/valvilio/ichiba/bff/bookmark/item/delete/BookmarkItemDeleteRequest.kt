/*
 * Builds a delete request by adding the item-id list from BookmarkItemDeleteParam, under the key
 * "sbmItemIds", to the itemBookmarkDeleteInfo feature of a default request.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

class BookmarkItemDeleteRequest(val param: BookmarkItemDeleteParam) {

    fun createRequest(): BFFRequest {
        val featureList = BookmarkItemDeleteFeature.ItemBookmarkDeleteInfo

        // Only the id list goes into the params, so bffVersion is not sent by this method.
        val params = mapOf(
            "sbmItemIds" to param.sbmItemIds
        )

        return defaultRequest().forFeature(featureList, params)
    }
}
