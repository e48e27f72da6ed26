/*
 * Callable predicate that is true when the final fee is present and not 0.0, unless the exclusion
 * flag is set.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataFees

class FinalFeeNonZeroCase(
    private val excluded: Boolean,
    private val fees: ShippingDetailsV2InfoDataFees?
) : () -> Boolean {
    private fun isFinalFeeNonZero(): Boolean {
        // Exclusion is checked before the fee, so it forces false.
        if (excluded) return false
        // A missing final fee counts as zero.
        return (fees?.finalFee ?: 0.0) != 0.0
    }

    override fun invoke(): Boolean =
        isFinalFeeNonZero()
}
