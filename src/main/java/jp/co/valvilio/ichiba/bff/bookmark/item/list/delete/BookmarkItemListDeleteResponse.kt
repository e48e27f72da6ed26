/*
 * Gson-mapped reply to a bookmark item list delete call, with nullable body and status, parcelable
 * for Android components.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListDeleteResponse(
    @SerializedName("body")val body: Body? = null,
    @SerializedName("status")val status: String? = null,
) : Parcelable
