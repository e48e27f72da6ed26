/*
 * Holds an item's optional target, message and message type, read from JSON by the serialized
 * names and parcelable to pass between components.
 */
package jp.co.valvilio.ichiba.others.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OthersItemPayload(
    @SerializedName(value = "target")
    val target: String? = null,
    @SerializedName(value = "message")
    val message: String? = null,
    @SerializedName(value = "messageType")
    val messageType: String? = null
) : Parcelable
