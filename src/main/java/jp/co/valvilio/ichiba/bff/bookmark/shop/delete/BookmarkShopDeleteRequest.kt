package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

/** Request definition for bookmark shop delete API
 *  *
 *  * Use this class to define the request needed for bookmark shop delete API.
 */
data class BookmarkShopDeleteRequest (val param: BookmarkShopDeleteParam){

    /**
     * Passes all of param.ids as one list under "id"; BookmarkShopDeleteParam(shopId) gives a
     * one-element list.
     */
    fun createRequest() : BFFRequest {
        return defaultRequest()
                .forFeature(
                        BookmarkShopDeleteFeature.ShopBookmarkDeleteInfo,
                        mapOf("id" to param.ids))
    }
}
