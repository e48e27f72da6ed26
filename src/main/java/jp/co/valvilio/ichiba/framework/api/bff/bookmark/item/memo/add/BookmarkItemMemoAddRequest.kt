package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

/**
 * Represents a request to add a memo to a bookmarked item
 *
 * @property param Request parameters
 */
internal data class BookmarkItemMemoAddRequest(val param: BookmarkItemMemoAddParam) {
    /**
     * Creates a feature request
     */
    fun createRequest(): BFFRequest {
        // The memo is sent under "itemMemo", not "memo", and sbmItemId goes as an Int. The feature
        // key names the response section holding the result.
        return defaultRequest().forFeature(
            BookmarkItemMemoAddFeature.ItemBookmarkAddMemoInfo,
            hashMapOf(
                "sbmItemId" to param.sbmItemId,
                "itemMemo" to param.memo
            )
        )
    }
}
