/*
 * The innermost level of the open-info reply, holding the "code" and "message" keys; either can be
 * null, so callers must check before use.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOpenInfoStatus(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
) : Parcelable
