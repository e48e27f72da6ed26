/*
 * Wraps the "data" object inside "openInfo" as a Parcelable layer between the body and the status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOpenInfoData(
    @SerializedName("data")
    val data: NotificationOpenInfo?
) : Parcelable
