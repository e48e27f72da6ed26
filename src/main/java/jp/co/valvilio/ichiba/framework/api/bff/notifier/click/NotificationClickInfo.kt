/*
 * Carries the status nested inside the click-info data object, and is Parcelable so it can cross
 * Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationClickInfo(
    @SerializedName("status")
    val status: NotificationClickInfoStatus?
) : Parcelable
