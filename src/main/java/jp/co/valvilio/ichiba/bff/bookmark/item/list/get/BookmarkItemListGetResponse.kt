/*
 * Models the bookmark item list reply, which Gson fills from the "body" and "status" keys; any
 * missing key stays null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.get

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListGetResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * Gives null when body is null.
     */
    fun getItemBookmarkGetListInfo(): BookmarkItemListGetInfo? = body?.bookmarkItemListGetInfo
}
