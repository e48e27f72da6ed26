/*
 * Carries a response status code and message read by Gson; each stays null when the JSON omits it.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
