/*
 * Closed set of benefits calculation request variants, each marked @Parcelize so it can be passed
 * through an Android Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BenefitsCalculationRequestType : Parcelable {
    @Parcelize
    object EmptyMyContext1 : BenefitsCalculationRequestType()

    /**
     * Every field has a default, so a bare TypeA() carries no variant, no item data and a false
     * flag.
     */
    @Parcelize
    data class TypeA(
        val variantId: String? = null,
        val data: BenefitsCalculationItemDataParam? = null,
        val isHTTServiceInAndPriceHasRangeAndUnselectSKU: Boolean? = false
    ) : BenefitsCalculationRequestType()

    @Parcelize
    data class TypeB(val variantId: String? = null) : BenefitsCalculationRequestType()
}
