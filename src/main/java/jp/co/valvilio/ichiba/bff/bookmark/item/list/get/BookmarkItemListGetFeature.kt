/*
 * Closed set of feature names for the bookmark list fetch; its single object hands
 * itemBookmarkGetListInfo to BaseFeature.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.get

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkItemListGetFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkGetListInfo : BookmarkItemListGetFeature("itemBookmarkGetListInfo")
}
