/*
 * Gson-parsed reply to a notification click: a nullable body and status string, parcelable so it
 * can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotifierClickResponse(
    @SerializedName("body")
    val body: NotificationClickInfoBody?,

    @SerializedName("status")
    val status: String?
) : Parcelable
