/*
 * Holds a CustomContext list that Gson writes under the JSON key myContext1.
 * BenefitsCalculationParam builds it with one entry.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationInfoParam(
    @SerializedName("myContext1")
    val myContext1: List<CustomContext>
) : Parcelable
