/*
 * Holds a result code and message read from the "code" and "message" JSON keys; either may be
 * null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.add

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
