/*
 * Parcelable set of figures used as the current or previous values of a
 * BenefitsCalculationElement. Every field may be null.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationItem(
    val title: String?,
    val subtitle: String?,
    val limitReached: String?,
    val value: Int?,
    val applicableAmount: Int?
) : Parcelable
