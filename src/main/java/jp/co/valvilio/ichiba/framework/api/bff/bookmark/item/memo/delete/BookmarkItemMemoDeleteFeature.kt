/*
 * Names the single BFF feature for deleting a bookmarked item's memo. Its name string goes to
 * BaseFeature and matches the response key read by Body.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkItemMemoDeleteFeature(featureName: String) : BaseFeature(featureName) {

    object ItemBookmarkDeleteMemoInfo : BookmarkItemMemoDeleteFeature("itemBookmarkDeleteMemoInfo")
}
