/*
 * Wraps the notification payload found under the "data" key. If the key is missing, data is null,
 * so callers must check each nullable level.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationInfoData(
    @SerializedName("data")
    val data: NotificationInfo? = null
): Parcelable
