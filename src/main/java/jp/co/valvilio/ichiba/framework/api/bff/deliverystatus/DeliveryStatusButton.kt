package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A button of the delivery info: its code names it for tracking, the colours are "#rrggbb" texts.
 */
@Parcelize
data class DeliveryStatusButton(
    @SerializedName("code") val code: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null
) : Parcelable
