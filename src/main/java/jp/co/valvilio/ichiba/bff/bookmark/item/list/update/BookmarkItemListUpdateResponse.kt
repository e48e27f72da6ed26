/*
 * Top-level BFF reply, holding the body with the update result and a status string, both nullable.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListUpdateResponse(
    @SerializedName("body") val body: Body? = null,
    @field:SerializedName("status") val status: String? = null
) : Parcelable
