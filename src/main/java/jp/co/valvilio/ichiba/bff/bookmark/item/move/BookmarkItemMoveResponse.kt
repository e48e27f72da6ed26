/*
 * Top-level response as read by Gson: the body holding the move result and a status string, each
 * null when absent.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.move

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemMoveResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
