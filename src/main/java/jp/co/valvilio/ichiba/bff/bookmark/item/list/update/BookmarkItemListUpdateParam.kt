/*
 * Holds the caller's inputs for renaming a bookmark list or marking it as the default.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.update

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListUpdateParam(
    val listId: Int,
    val setDefault: Boolean,
    val listName: String,
    val bffVersion: String = "v1"
) : Parcelable
