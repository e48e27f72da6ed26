/*
 * Parcelable input for deleting a list; bffVersion is "v1" unless the caller gives another value.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListDeleteParam(val listId: Int, val bffVersion: String = "v1") :
    Parcelable
