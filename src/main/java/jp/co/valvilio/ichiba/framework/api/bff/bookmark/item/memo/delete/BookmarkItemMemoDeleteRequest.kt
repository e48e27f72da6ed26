/*
 * Turns a BookmarkItemMemoDeleteParam into a BFFRequest. It puts the item id into a parameter map,
 * then passes that map with the ItemBookmarkDeleteMemoInfo feature to forFeature on
 * defaultRequest().
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class BookmarkItemMemoDeleteRequest(val param: BookmarkItemMemoDeleteParam) {

    fun createRequest(): BFFRequest {
        // The key string "sbmItemId" must match the server's parameter name; the map holds only
        // this entry.
        val params = hashMapOf<String, Any?>("sbmItemId" to param.sbmItemId)
        return defaultRequest().forFeature(BookmarkItemMemoDeleteFeature.ItemBookmarkDeleteMemoInfo, params)
    }
}
