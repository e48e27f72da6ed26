/*
 * Names the BFF feature for deleting a bookmark list; its one object passes
 * "itemBookmarkDeleteListInfo" as the feature name.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkItemListDeleteFeature(featureName: String) : BaseFeature(featureName) {
    object ItemBookmarkDeleteListInfo :
        BookmarkItemListDeleteFeature("itemBookmarkDeleteListInfo")
}
