package jp.co.valvilio.ichiba.bff.bookmark.item.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A JSONObject in the response from bookmark item add api
 *
 * @param body A JSONObject in the response
 * @param status status of request by the BFF
 */
@Parcelize
data class BookmarkItemAddResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
