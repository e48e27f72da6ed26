/*
 * Parcelable response holding a string-to-string map, a non-null calculation summary and a
 * nullable Int named BenefitsCalculationInfoError.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationResponse (
    val staticContentMap: Map<String, String>,
    val calculationSummary: BenefitsCalculationSummary,
    val BenefitsCalculationInfoError: Int?,
): Parcelable
