/*
 * Defines the one feature name, itemBookmarkAddListInfo, that BookmarkItemListAddRequest passes to
 * forFeature when it builds its request.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/** Feature names for [BookmarkItemListAddRequest]. */
sealed class BookmarkItemListAddFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkAddListInfo : BookmarkItemListAddFeature("itemBookmarkAddListInfo")
}
