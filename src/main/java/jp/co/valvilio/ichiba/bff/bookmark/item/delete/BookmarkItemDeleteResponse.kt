/*
 * Top-level delete response, where Gson fills body from "body" and status as a plain string from
 * "status", leaving null for missing keys.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemDeleteResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable
