package jp.co.valvilio.ichiba.bff.bookmark.item.add

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * Features of the BFF bookmark item add operation.
 * It contains the feature name for the BFF bookmark item add operation.
 */
sealed class BookmarkItemAddFeature(name: String) : BaseFeature(name) {
    /**
     * This object represents the item bookmark add information feature.
     */
    object ItemBookmarkAddInfo : BookmarkItemAddFeature("itemBookmarkAddInfo")
}
