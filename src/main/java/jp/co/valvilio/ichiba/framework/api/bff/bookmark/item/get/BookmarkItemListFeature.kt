/*
 * Declares a closed set of feature names, each passed to BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkItemListFeature(featureName: String) : BaseFeature(featureName) {
    /**
     * This name matches the JSON key that Body deserializes.
     */
    object ItemBookmarkFeature : BookmarkItemListFeature("itemBookmarkListInfo")
}
