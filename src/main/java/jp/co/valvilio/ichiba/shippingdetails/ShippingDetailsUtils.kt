/*
 * Picks error lists and final fees out of shipping detail results. Variant errors take priority
 * over fee errors, and any error makes getFinalFee throw.
 */
package jp.co.valvilio.ichiba.shippingdetails

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataFees
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsInfoDataFeesErrors
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults

object ShippingDetailsUtils {
    fun getFeeErrors(shippingFee: ShippingDetailsV2InfoDataFees?): List<ShippingDetailsInfoDataFeesErrors>? {
        return findFirst(shippingFee?.errors) { errors -> !errors.isNullOrEmpty() }
    }

    fun getVariantErrors(
        shippingVariant: ShippingDetailsV2InfoDataResults?
    ): List<ShippingDetailsInfoDataFeesErrors>? {
        // Returns the variant's own errors when they are non-empty, otherwise its non-empty fee
        // errors, otherwise null. A null variant yields null.
        return findFirst(shippingVariant?.errors, getFeeErrors(shippingVariant?.fees)) { errors -> !errors.isNullOrEmpty() }
    }

    fun getFinalFee(shippingMethod: ShippingDetailsV2InfoDataResults?): Int {
        val errors = getVariantErrors(shippingMethod)

        if (!errors.isNullOrEmpty()) {
            // The thrown message is the first error's message.
            throw Exception(errors.getOrNull(0)?.message)
        }
        // A null method, fees or finalFee gives 0.
        return shippingMethod?.fees?.finalFee?.toInt() ?: 0
    }

    fun getFinalFeeForCarriers(shippingCarriers: List<ShippingDetailsV2InfoDataResults>): Int {
        // Only the first carrier counts, and an empty list gives 0.
        return getFinalFee(shippingCarriers.getOrNull(0))
    }
}
