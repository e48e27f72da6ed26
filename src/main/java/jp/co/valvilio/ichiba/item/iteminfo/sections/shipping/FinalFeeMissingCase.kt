/*
 * Callable predicate reporting whether the final fee is absent, with the exclusion flag checked
 * first.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shipping

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataFees

class FinalFeeMissingCase(
    private val excluded: Boolean,
    private val fees: ShippingDetailsV2InfoDataFees?
) : () -> Boolean {
    private fun isFinalFeeMissing(): Boolean {
        if (excluded) return false
        // A null fees object and a null finalFee both count as missing.
        return fees?.finalFee == null
    }

    override fun invoke(): Boolean =
        isFinalFeeMissing()
}
