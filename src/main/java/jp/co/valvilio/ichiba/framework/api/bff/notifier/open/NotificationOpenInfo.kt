/*
 * Gson fills this Parcelable from the JSON key "status", and the field stays null if the key is
 * absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOpenInfo(
    @SerializedName("status")
    val status: NotificationOpenInfoStatus?
) : Parcelable
