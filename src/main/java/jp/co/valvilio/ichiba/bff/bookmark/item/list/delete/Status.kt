/*
 * Numeric code and message pair read by Gson; both are nullable and default to null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    @SerializedName("code")val code: Int? = null,
    @SerializedName("message")val message: String? = null
) : Parcelable
