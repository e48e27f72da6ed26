/*
 * Names the BFF feature used to move bookmarked items.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkItemMoveFeature(featureName: String) : BaseFeature(featureName) {
    /**
     * Its name matches the "itemBookmarkMoveInfo" key read back into the response Body.
     */
    object ItemBookmarkMoveInfo : BookmarkItemMoveFeature("itemBookmarkMoveInfo")
}
