/*
 * Top of the click payload: clickInfo holds data, which holds the info, which holds the status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.click

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationClickInfoBody(
    @SerializedName("clickInfo")
    val clickInfo: NotificationClickInfoData?
) : Parcelable
