package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * Identifies an added property in BFF backend response
 *
 * @param featureName Name of the feature
 */
internal sealed class BookmarkItemMemoAddFeature(featureName: String) :
    BaseFeature(featureName) {

    /**
     * This key matches the one Body reads, so the request and response sections line up.
     */
    object ItemBookmarkAddMemoInfo : BookmarkItemMemoAddFeature("itemBookmarkAddMemoInfo")
}
