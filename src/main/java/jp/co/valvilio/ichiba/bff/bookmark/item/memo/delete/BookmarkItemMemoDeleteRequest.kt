/*
 * Wraps a memo-delete parameter and turns it into a BFF request for the memo-delete feature,
 * starting from the default request.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class BookmarkItemMemoDeleteRequest(val param: BookmarkItemMemoDeleteParam) {

    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(
            BookmarkItemMemoDeleteFeature.ItemBookmarkDeleteMemoInfo,
            mapOf(
                "sbmItemId" to param.sbmItemId
            )
        )
    }
}
