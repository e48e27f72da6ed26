/*
 * Holds an optional styled dual-price text and works it out from a product's variants.
 * resolveDualPrice checks that the reference price is flagged identical (or has no flag) and that
 * every variant is verified. It then renders each variant through buildDualPrice, and only when
 * all the renderings match as text does it rebuild the first variant's price via fromSku.
 * Formatting itself is left to buildReferencePrice, which gets the event, tag and feature flag
 * unchanged.
 */
package unnamed

import android.text.Spannable

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.feature.item.store.state.OnGoingEvent
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.identical.IdenticalVariants
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem

data class DualPriceState(val dualPrice: Spannable? = null) {
    fun resolveDualPrice(
        variants: List<VariantsItem?>?,
        identicalVariants: IdenticalVariants?,
        superSaleDiscountTag: String?,
        onGoingEvent: OnGoingEvent?,
        isDoublePriceEnabled: Boolean?
    ): DualPriceState {
        //Dual Price will be displayed if:
        // 1. both identical.REFERENCE_PRICE.identical & referencePriceVerified are true.
        // 2. all variants produce the same dual price.
        // For other cases, Dual Price won't be displayed.
        val identical: Boolean = identicalVariants?.referencePrice?.identical ?: true
        // A null entry counts as unverified and a null list gives false, but an empty list passes,
        // because all on no elements is true.
        val referencePriceVerified: Boolean = variants?.all { it?.referencePriceVerified ?: false } ?: false
        if (identical && referencePriceVerified) {
            val dualPriceResults = variants?.map {
                // Prices are compared by their text only, so styling is ignored, and a null result
                // becomes the string "null"; variants that all render nothing therefore still
                // count as identical.
                buildDualPrice(it, superSaleDiscountTag, onGoingEvent, isDoublePriceEnabled).toString()
            }?.distinct()
            // Also false for an empty or null list: for example, no variants gives size 0, so the
            // empty state is returned.
            val isAllDualPriceSame = dualPriceResults?.size == 1
            if (isAllDualPriceSame) {
                // All variants render the same text, so the first one stands for the whole set.
                return fromSku(variants?.firstOrNull(), superSaleDiscountTag, onGoingEvent, isDoublePriceEnabled)
            }
        }
        return DualPriceState()
    }

    fun fromSku(
        sku: VariantsItem?,
        superSaleDiscountTag: String?,
        onGoingEvent: OnGoingEvent?,
        isDoublePriceEnabled: Boolean?
    ): DualPriceState {
        return DualPriceState(
            buildDualPrice(
                sku,
                superSaleDiscountTag,
                onGoingEvent,
                isDoublePriceEnabled
            )
        )
    }

    @VisibleForTesting
    fun buildDualPrice(
        sku: VariantsItem?,
        superSaleDiscountTag: String?,
        onGoingEvent: OnGoingEvent?,
        isDoublePriceEnabled: Boolean?
    ): Spannable? {
        // Only the variant's reference price and its verified flag are passed on; a null sku sends
        // both as null.
        return buildReferencePrice(
            superSaleDiscountTag,
            onGoingEvent,
            isDoublePriceEnabled,
            sku?.referencePrice,
            sku?.referencePriceVerified
        )
    }
}
