package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * Its single object passes itemBookmarkAddMemoInfo to BaseFeature, the same key Body reads back.
 */
sealed class BookmarkItemMemoAddFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkAddMemoInfo : BookmarkItemMemoAddFeature("itemBookmarkAddMemoInfo")
}
