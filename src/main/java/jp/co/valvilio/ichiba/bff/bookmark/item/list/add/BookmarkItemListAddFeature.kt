package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * Base feature for BookMarkItemList Request
 */
sealed class BookmarkItemListAddFeature(
    name: String
) : BaseFeature(name) {
    /**
     * Feature used to get info for the bookmark added
     */
    object ItemBookmarkAddListInfo :
        BookmarkItemListAddFeature("itemBookmarkAddListInfo")
}
