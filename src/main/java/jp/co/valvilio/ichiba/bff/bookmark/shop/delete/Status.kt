/*
 * Holds a response status as a numeric code and a message, each null when the JSON omits it.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Status(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null
) : Parcelable
