/*
 * Holds the consumption tax notice found inside the response's data object.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.consumptiontax

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "consumptionTaxMessage" maps to the shorter property consumptionTax, so the code
 * name and the JSON name differ.
 */
@Parcelize
data class ConsumptionTaxInfoData(
    @SerializedName("consumptionTaxMessage")
    val consumptionTax: ConsumptionTax? = null
) : Parcelable
