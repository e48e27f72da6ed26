/*
 * Parcelable pair of item and shop IDs that converts into a BenefitsCalculationInfoParam.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsCalculationParam(
    val itemId: String,
    val shopId: String
) : Parcelable {
    /**
     * Always yields a one-element list, so each conversion covers exactly one item and shop pair.
     */
    fun toBenefitsCalculationInfoParam(): BenefitsCalculationInfoParam =
        BenefitsCalculationInfoParam(
            listOf(CustomContext(Value(itemId = itemId, shopId = shopId)))
        )
}
