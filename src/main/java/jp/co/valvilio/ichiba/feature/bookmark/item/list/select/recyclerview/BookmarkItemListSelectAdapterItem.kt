/*
 * A parcelable list row that wraps one bookmark list record, so it can be indexed by the adapter
 * and saved in a Bundle.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.select.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
class BookmarkItemListSelectAdapterItem(
    val data: BookmarkItemListData
) : Indexable, Parcelable {

    /**
     * A null listId counts as 0, so only ids above zero pass: 3 gives true, while 0 or null give
     * false.
     */
    fun hasPositiveListId(): Boolean = (data.listId ?: 0) > 0

    /**
     * The class does not override hashCode, so this index follows the object instance rather than
     * the wrapped data.
     */
    override fun getIndex(): String = hashCode().toString()

    fun isListIdPositive(): Boolean {
        return (data.listId ?: 0) > 0
    }
}
