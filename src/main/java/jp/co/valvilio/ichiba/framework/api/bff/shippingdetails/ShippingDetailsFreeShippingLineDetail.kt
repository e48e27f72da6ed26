/*
 * Holds free-shipping display data from JSON: badge and improvement texts, plus a nullable flag
 * for the delivery-one tariff scope.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Boolean is nullable, so null (key absent) is distinct from false.
 */
@Parcelize
data class ShippingDetailsFreeShippingLineDetail(
    @SerializedName("badgeText") val badgeText: String? = null,
    @SerializedName("improveText") val improveText: String? = null,
    @SerializedName("isDeliveryOneTariffScope") val isDeliveryOneTariffScope: Boolean? = null
) : Parcelable
