/*
 * Builds the BFFRequest for deleting shop bookmarks from a BookmarkShopDeleteParam.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class BookmarkShopDeleteRequest(
    val param: BookmarkShopDeleteParam
) {
    /**
     * All ids go as one list under the "id" key, for example [3, 7]; bffVersion is not sent in
     * this request.
     */
    fun createRequest(): BFFRequest = defaultRequest()
        .forFeature(
            feature = BookmarkShopDeleteFeature.ShopBookmarkDeleteInfo,
            params = hashMapOf("id" to param.ids)
        )
}
