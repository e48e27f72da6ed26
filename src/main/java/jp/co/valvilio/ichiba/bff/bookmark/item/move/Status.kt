/*
 * Code and message of the move result, each read by Gson and null when its key is missing.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.move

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
