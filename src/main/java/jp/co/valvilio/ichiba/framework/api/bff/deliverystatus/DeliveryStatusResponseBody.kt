/*
 * Wraps the reply body, whose one field is the delivery status info, left null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryStatusResponseBody(
    @SerializedName("deliveryStatusInfo")
    val deliveryStatusInfo: DeliveryStatusInfo? = null
): Parcelable
