/*
 * Holds the result of adding to a bookmark item list: Gson fills the list data from "data" and the
 * outcome from "status".
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("data")
    val bookmarkItemListData: BookmarkItemListData? = null,
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
