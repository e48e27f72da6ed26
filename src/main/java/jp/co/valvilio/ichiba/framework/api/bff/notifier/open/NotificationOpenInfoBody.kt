/*
 * Gson fills this from the response body's "openInfo" object; a null field means that key was
 * missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.open

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationOpenInfoBody(
    @SerializedName("openInfo")
    val openInfo: NotificationOpenInfoData?
) : Parcelable
