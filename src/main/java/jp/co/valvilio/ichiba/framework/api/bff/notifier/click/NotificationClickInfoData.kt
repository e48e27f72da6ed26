/*
 * Middle layer of the click payload, mapping its data key to the info that holds the status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationClickInfoData(
    @SerializedName("data")
    val data: NotificationClickInfo?
) : Parcelable
