/*
 * Carries one illustration record that Gson reads from the JSON keys named in each SerializedName
 * annotation, and kotlinx.parcelize makes it Parcelable together with its nested location list and
 * truck.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property may be null, and the location list may also hold null entries.
 */
@Parcelize
data class DeliveryStatusIllustration(
    @SerializedName("activePathColor") val activePathColor: String? = null,
    @SerializedName("activePosition") val activePosition: Float? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("locations") val locations: List<DeliveryStatusIllustrationLocation?>? = null,
    @SerializedName("nonActivePathColor") val nonActivePathColor: String? = null,
    @SerializedName("truck") val truck: DeliveryStatusIllustrationTruck? = null
) : Parcelable
