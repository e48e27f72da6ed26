package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This is the response data object returned from the API for adding bookmark item memo.
 */
@Parcelize
data class BookmarkItemMemoAddResponse(
        @SerializedName("body")
        val body: Body? = null,
        @SerializedName("status")
        val status: String? = null
) : Parcelable
