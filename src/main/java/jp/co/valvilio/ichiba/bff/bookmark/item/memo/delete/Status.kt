/*
 * Carries a numeric code and a message from the reply; each is null when its JSON key is missing.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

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
