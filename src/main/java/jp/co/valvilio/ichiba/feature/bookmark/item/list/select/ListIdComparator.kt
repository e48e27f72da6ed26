/*
 * Orders adapter rows by ascending listId with compareValues, which places rows with a null listId
 * before all others.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.select

import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.recyclerview.BookmarkItemListSelectAdapterItem

internal class ListIdComparator : Comparator<BookmarkItemListSelectAdapterItem> {
    override fun compare(o1: BookmarkItemListSelectAdapterItem, o2: BookmarkItemListSelectAdapterItem): Int {
        return compareValues(o1.data.listId, o2.data.listId)
    }
}
