/*
 * Holds shipping fees parsed from JSON: the calculation groups, any errors, and a final fee as a
 * nullable Double.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When the key is missing, finalFee stays null, not 0.0.
 */
@Parcelize
data class ShippingDetailsFees(
    @SerializedName("calculationGroups") val calculationGroups: List<ShippingDetailsCalculationGroup>? = null,
    @SerializedName("errors") val errors: List<ShippingDetailsError>? = null,
    @SerializedName("finalFee") val finalFee: Double? = null
) : Parcelable
