/*
 * Pulls shipping errors and the final fee out of shipping details results. getAllErrors prefers
 * the result's own errors and falls back to its fees' errors, returning null when neither has
 * entries. getFinalFee throws when errors exist; otherwise it converts the fee to Int, with 0 as
 * the default.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsError
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsFees
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResult

object ShippingValidator {

    fun getFeeErrors(shippingFee: ShippingDetailsFees?): List<ShippingDetailsError>? {
        val errors = shippingFee?.errors?.filterNotNull()
        // Null entries are removed first, so a list holding only nulls becomes empty and yields
        // null.
        return arrayOf(errors).firstOrNull(FeeErrorsPredicate)
    }

    fun getAllErrors(shippingVariant: ShippingDetailsResult?): List<ShippingDetailsError>? {
        val shippingFee = shippingVariant?.fees
        val resultError = shippingVariant?.errors
        val feeError = getFeeErrors(shippingFee)

        // The first non-empty list wins; result errors [] with fee errors [e1] return [e1].
        return arrayOf(resultError, feeError).firstOrNull(ResultErrorsPredicate)
    }

    private object ResultErrorsPredicate : (List<ShippingDetailsError>?) -> Boolean {
        override fun invoke(result: List<ShippingDetailsError>?): Boolean {
            return result.isNullOrEmpty().not()
        }
    }

    private object FeeErrorsPredicate : (List<ShippingDetailsError>?) -> Boolean {
        override fun invoke(result: List<ShippingDetailsError>?): Boolean {
            return result.isNullOrEmpty().not()
        }
    }

    // Throws with the first error's message when the result or its fees report errors.
    fun getFinalFee(shippingMethod: ShippingDetailsResult?): Int {
        getAllErrors(shippingMethod)?.takeIf { it.isNotEmpty() }?.let {
            // Throws even when the first error is null or has no message.
            throw Exception(it.getOrNull(0)?.message)
        }
        return shippingMethod
                ?.fees
                ?.finalFee
                ?.toInt() ?: 0
    }

    fun getFirstFinalFee(shippingCarriers: List<ShippingDetailsResult>): Int {
        // An empty list passes null, which returns 0 without throwing.
        return getFinalFee(shippingCarriers.firstOrNull())
    }
}
