/*
 * Names the single feature that the list-update request asks the BFF for.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.update

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkItemListUpdateFeature(featureName: String) : BaseFeature(featureName) {
    /**
     * This name matches the JSON key read in Body, so the feature that is requested and the
     * response section line up.
     */
    object ItemBookmarkUpdateListInfo : BookmarkItemListUpdateFeature("itemBookmarkUpdateListInfo")
}
