/*
 * Holds the chat details read from the response's "uid", "endpoint" and "status" keys, each kept
 * as a nullable string.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Kotlin gives the class a no-argument constructor and any
 * absent key stays null.
 */
@Parcelize
data class ChatInfoData(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("endpoint")
    val endpoint: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
