/*
 * Gson model of an error's nullable numeric code and message; Parcelable so it can be passed
 * between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotifierError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
) : Parcelable
