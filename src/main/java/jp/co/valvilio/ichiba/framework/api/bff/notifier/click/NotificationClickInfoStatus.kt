/*
 * Innermost part of the click result: a numeric code and a text message, both nullable, read by
 * Gson from matching keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationClickInfoStatus(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
) : Parcelable
