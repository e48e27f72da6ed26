/*
 * Lists feature names as sealed singletons passed to BaseFeature; ItemBookmarkFeature sends
 * "itemBookmarkListInfo", the same key Body reads.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkItemListFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkFeature : BookmarkItemListFeature(
        featureName = "itemBookmarkListInfo"
    )
}
