/*
 * Names the memo-delete request feature; its string passed to BaseFeature equals the JSON key Body
 * reads back.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkItemMemoDeleteFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkDeleteMemoInfo : BookmarkItemMemoDeleteFeature("itemBookmarkDeleteMemoInfo")
}
