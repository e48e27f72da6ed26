/*
 * Holds a status code and message that Gson reads from the JSON keys "code" and "message"; each is
 * null when its key is missing.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Status(
    @SerializedName("code") val code : Int ?= null,
    @SerializedName("message") val message : String ?= null,
) : Parcelable
