/*
 * Gson model of the notifier response: a nullable body and a status string, parcelable for passing
 * between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotifierGetResponse(
    @SerializedName("body")
    val body: NotificationInfoBody? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable
