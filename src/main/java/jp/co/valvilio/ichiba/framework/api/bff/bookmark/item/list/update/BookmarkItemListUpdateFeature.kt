/*
 * A sealed set of BaseFeature names for the bookmark list update call.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

internal sealed class BookmarkItemListUpdateFeature(featureName: String) :
    BaseFeature(featureName) {
    /**
     * Its featureName is the same string as the JSON key that Body reads.
     */
    object ItemBookmarkUpdateListInfo : BookmarkItemListUpdateFeature(
        featureName = "itemBookmarkUpdateListInfo",
    )
}
