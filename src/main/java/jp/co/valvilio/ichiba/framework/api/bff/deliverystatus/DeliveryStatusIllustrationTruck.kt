/*
 * The truck element of an illustration, with a nullable icon and Float pos, read by Gson and
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryStatusIllustrationTruck(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("pos") val pos: Float? = null
) : Parcelable
