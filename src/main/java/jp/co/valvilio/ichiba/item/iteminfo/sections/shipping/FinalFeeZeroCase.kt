/*
 * Callable predicate that is true only when the final fee equals 0.0 and exclusion is off.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataFees

class FinalFeeZeroCase(
    private val excluded: Boolean,
    private val fees: ShippingDetailsV2InfoDataFees?
) : () -> Boolean {
    private fun isFinalFeeZero(): Boolean {
        if (excluded) return false
        // Null fees or a null finalFee compares unequal to 0.0, so a missing fee gives false here.
        return fees?.finalFee == 0.0
    }

    override fun invoke(): Boolean =
        isFinalFeeZero()
}
