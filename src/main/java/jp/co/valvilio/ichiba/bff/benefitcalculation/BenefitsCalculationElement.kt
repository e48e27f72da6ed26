/*
 * Holds one benefit entry as a Parcelable tree node. Each element can nest further elements of the
 * same type in elements and carries current and previous item figures.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationElement(
    val type: String,
    val title: String?,
    val rate: Double?,
    val id: Int?,
    val icon: String?,
    val link: String?,
    val description: String?,
    val entry: Boolean = true,
    val current: BenefitsCalculationItem?,
    val previous: BenefitsCalculationItem?,
    val elements: List<BenefitsCalculationElement>?
) : Parcelable
