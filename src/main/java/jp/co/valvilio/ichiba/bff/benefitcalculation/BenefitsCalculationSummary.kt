/*
 * Parcelable summary that pairs Int rate and value with a non-null list of sections.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationSummary (
    val rate: Int,
    val value: Int,
    val details: List<BenefitsCalculationSection>,
):Parcelable
