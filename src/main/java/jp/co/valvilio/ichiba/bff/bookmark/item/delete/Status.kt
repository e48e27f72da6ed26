/*
 * Pairs a numeric "code" with a "message", each null when Gson finds no matching key; Parcelize
 * makes it parcelable.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable
