/*
 * Input for the add-list request: the new list's name, with bffVersion defaulting to v1.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListAddParam(
    val listName: String,
    val bffVersion: String = "v1"
) : Parcelable
