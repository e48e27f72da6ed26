/*
 * Holds a parcelable bookmark item list and its status, which Gson reads from the "data" and
 * "status" keys; the list and each entry may be null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.get

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("data")
    val bookmarkItemList: List<BookmarkItemListData?>? = null,
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
