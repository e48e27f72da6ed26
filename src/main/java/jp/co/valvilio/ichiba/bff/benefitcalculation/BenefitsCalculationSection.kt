/*
 * Parcelable section with a required Int id; its title, icon, link and element list are nullable,
 * so callers must handle each being absent.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationSection(
    val id: Int,
    val title: String?,
    val icon: String?,
    val link: String?,
    val elements: List<BenefitsCalculationElement>?,
):Parcelable
