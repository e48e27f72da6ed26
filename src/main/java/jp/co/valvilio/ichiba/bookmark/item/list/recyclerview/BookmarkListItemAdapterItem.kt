package jp.co.valvilio.ichiba.bookmark.item.list.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlinx.parcelize.Parcelize

/**
 * Wrapper around [BookmarkItemListData].
 *
 * Used as the data item type for [BookmarkListItemAdapter]
 * for the purposes of having a standardized index value for selection support.
 */
@Parcelize
data class BookmarkListItemAdapterItem(val data: BookmarkItemListData) : IndexableAdapter.Indexable, Parcelable {
    /**
     * The index is the listId as a string, so items for the same list share an index.
     */
    override fun getIndex(): String = "${data.listId}"

    fun isSelectable(): Boolean {
        // A null, zero or negative listId is not selectable.
        return (data.listId ?: 0) > 0
    }

    /**
     * Applies the same positive listId rule as isSelectable.
     */
    fun isEditable(): Boolean {
        data.listId?.let {
            return it > 0
        }
        return false
    }
}
