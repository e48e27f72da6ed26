/*
 * Outer layer of the notification-info reply. The JSON "notificationInfo" object is read into
 * NotificationInfoData, which wraps the actual payload.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationInfoBody(
    @SerializedName("notificationInfo")
    val notificationInfo: NotificationInfoData? = null
): Parcelable
