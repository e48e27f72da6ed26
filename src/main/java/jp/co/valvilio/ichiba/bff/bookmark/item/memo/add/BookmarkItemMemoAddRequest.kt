package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

/**
 * Bookmark item memo add request class
 *
 * @property param Bookmark item memo add param data class
 */
data class BookmarkItemMemoAddRequest(
    val param: BookmarkItemMemoAddParam,
) {
    /**
     * @suppress
     */
    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        feature = BookmarkItemMemoAddFeature.ItemBookmarkAddMemoInfo,
        params = mapOf(
            "sbmItemId" to param.sbmItemId,
            "itemMemo" to param.memo
        )
    )
}
