/*
 * Gson-mapped, Parcelable response for the bookmarked-item list, with a shortcut to the list info
 * inside body.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {

    /**
     * Null when body is missing or carries no itemBookmarkListInfo.
     */
    val bookmarkListInfo: ItemBookmarkListInfo? get() = body?.itemBookmarkListInfo
}
