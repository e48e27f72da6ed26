/*
 * Names the one request feature, itemBookmarkMoveInfo, which is the same key that Body reads the
 * result from.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.move

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkItemMoveFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkMoveInfo : BookmarkItemMoveFeature("itemBookmarkMoveInfo")
}
