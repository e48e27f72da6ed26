/*
 * Top-level add-list response, with fields mapped to the JSON keys body and status.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListAddResponse(
    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null,
) : Parcelable {
    /**
     * Null-safe path to the add-list info. It is null when body is missing.
     */
    val itemBookmarkAddListInfo get() = body?.bookmarkItemListAddInfo
}
