/*
 * Top-level delivery status reply: Gson fills it by the serialized names, and Parcelable lets it
 * pass through Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryStatusResponse(
    @SerializedName("body")
    val body: DeliveryStatusResponseBody? = null,
    @SerializedName("status")
    val status: String? = null
): Parcelable
