/*
 * Stores the bookmark screens' chosen sort orders and the selected bookmark list id in a
 * preference store named after this class. Sorts are saved as their apiValue integers and parsed
 * back on read, with a default used when nothing has been saved yet.
 */
package jp.co.valvilio.ichiba.bookmark

import android.content.Context
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.common.PreferenceHandler
import jp.co.valvilio.ichiba.logger.Logger

class BookmarkPreferences(context: Context) : PreferenceHandler(
    BookmarkPreferences::class.java.simpleName,
    context
) {

    companion object {
        private enum class PrefsKey {
            Sort,
            BookmarkList,
        }

        enum class Screen(val value: String) {
            ITEM("Item"),
            SHOP("Shop")
        }

        /**
         * Keys are built from enum names, giving "Item_Sort", "Item_BookmarkList" and "Shop_Sort".
         * Renaming a constant changes its key, and values saved under the old key are no longer
         * found.
         */
        private val itemSortKey = "${Screen.ITEM.value}_${PrefsKey.Sort.name}"
        private val bookmarkListIdKey = "${Screen.ITEM.value}_${PrefsKey.BookmarkList.name}"
        private val shopSortKey = "${Screen.SHOP.value}_${PrefsKey.Sort.name}"
    }

    fun saveBookmarkListId(listId: Int) {
        try {
            // Any exception from putInt is logged and swallowed, so callers never see a failed
            // save.
            putInt(bookmarkListIdKey, listId)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    fun saveItemSort(sort: BookmarkItemSort) {
        putInt(itemSortKey, sort.apiValue)
    }

    fun saveShopSort(sort: BookmarkShopSort) {
        putInt(shopSortKey, sort.apiValue)
    }

    fun getBookmarkListId(): Int {
        // Returns -1 when no id has been saved, which is the same id that
        // BookmarkUtils.createAllItemList gives the all-items list.
        return this.getInt(bookmarkListIdKey, -1)
    }

    fun getItemSort(): BookmarkItemSort {
        return BookmarkItemSort.parse(this.getInt(itemSortKey, BookmarkItemSort.UpdateDateDesc.apiValue))
    }

    fun getShopSort(): BookmarkShopSort {
        return BookmarkShopSort.parse(this.getInt(shopSortKey, BookmarkShopSort.RegisterDateDesc.apiValue))
    }

}
