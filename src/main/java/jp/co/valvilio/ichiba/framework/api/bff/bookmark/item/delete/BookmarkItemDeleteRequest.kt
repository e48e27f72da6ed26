/*
 * Builds the delete request from a BookmarkItemDeleteParam.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class BookmarkItemDeleteRequest(val param: BookmarkItemDeleteParam) {

    /**
     * Starts from the default request and attaches the delete feature with the id list under the
     * sbmItemIds key; bffVersion is not read here.
     */
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        BookmarkItemDeleteFeature.ItemBookmarkDeleteInfo,
        hashMapOf("sbmItemIds" to param.sbmItemIds)
    )
}
