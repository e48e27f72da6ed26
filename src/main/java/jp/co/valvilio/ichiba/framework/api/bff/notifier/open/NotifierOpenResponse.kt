/*
 * The top-level reply, read through the chain body.openInfo.data.status to reach a code and
 * message; every level is nullable, so each step needs a null check.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotifierOpenResponse(
    @SerializedName("body")
    val body: NotificationOpenInfoBody?,
    @SerializedName("status")
    val status: String?
) : Parcelable
