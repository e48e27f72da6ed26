/*
 * Sealed set of feature names that a bookmark item list get request can select.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * BookmarkItemListGetFeature
 */
sealed class BookmarkItemListGetFeature(
    featureName: String
) : BaseFeature(featureName) {

    /**
     * Its name matches the key that Body's list info field is read from.
     */
    object ItemBookmarkGetListInfo : BookmarkItemListGetFeature("itemBookmarkGetListInfo")
}
