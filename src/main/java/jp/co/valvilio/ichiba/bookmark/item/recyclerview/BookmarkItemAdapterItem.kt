/*
 * Wraps one payload of any type for the adapter. Equality and hashing delegate to the payload, and
 * the index is the id of an ItemBookmark payload and an empty string for any other.
 */
package jp.co.valvilio.ichiba.bookmark.item.recyclerview

import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

class BookmarkItemAdapterItem(val data: Any) : IndexableAdapter.Indexable {

    override fun getIndex(): String {
        return if (data is ItemBookmark) {
            data.id.toString()
        } else {
            ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkItemAdapterItem) return false

        // Two items wrapping equal payloads count as equal, which is what the holders' item ==
        // data checks rely on.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "BookmarkItemAdapterItem(data=$data)"
    }
}
