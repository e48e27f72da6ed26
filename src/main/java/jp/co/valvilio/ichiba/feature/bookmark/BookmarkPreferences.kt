/*
 * Stores the user's bookmark sort choices and selected bookmark list as ints in a preference store
 * named after this class, using PreferenceHandler's getInt and setInt.
 */
package jp.co.valvilio.ichiba.feature.bookmark

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class BookmarkPreferences(context: Context) :
    PreferenceHandler(context, BookmarkPreferences::class.java.simpleName) {

    companion object {
        internal enum class BookmarkTarget(val value: String) {
            ITEM("Item"),
            SHOP("Shop")
        }

        /**
         * The keys resolve to "Item_Sort", "Item_BookmarkList" and "Shop_Sort", so renaming an
         * enum value orphans values that are already saved.
         */
        private val itemSortKey = BookmarkTarget.ITEM.value + "_Sort"
        private val bookmarkListKey = BookmarkTarget.ITEM.value + "_BookmarkList"
        private val shopSortKey = BookmarkTarget.SHOP.value + "_Sort"
    }

    /**
     * The stored apiValue is parsed back into a sort, and UpdateDateDesc is used when nothing has
     * been saved.
     */
    fun getItemSort() =
        BookmarkItemSort.parse(getInt(itemSortKey, BookmarkItemSort.UpdateDateDesc.apiValue))

    fun setItemSort(itemSort: BookmarkItemSort) = setInt(itemSortKey, itemSort.apiValue)

    /**
     * Returns -1 when no list id has been saved.
     */
    fun getBookmarkList() = getInt(bookmarkListKey, -1)

    fun setBookmarkList(bookmarkListId: Int) = setInt(bookmarkListKey, bookmarkListId)

    fun getShopSort() =
        BookmarkShopSort.parse(getInt(shopSortKey, BookmarkShopSort.RegisterDateDesc.apiValue))

    fun setShopSort(shopSort: BookmarkShopSort) = setInt(shopSortKey, shopSort.apiValue)
}
