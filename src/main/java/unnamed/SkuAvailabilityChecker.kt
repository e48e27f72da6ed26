package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem

/**
 * Stock rules of the item's SKU variants: a variant is available when it has stock or takes
 * back orders.
 */
object SkuAvailabilityChecker {

    fun isAvailable(variant: VariantsItem?): Boolean =
        variant != null && ((variant.quantity ?: 0) > 0 || variant.backOrderFlag)

    /** True when none of the variants is available (also for none at all). */
    fun isOutOfStock(variants: List<VariantsItem>?): Boolean =
        variants.orEmpty().none { isAvailable(it) }

    /** The sold-out message shows for variants that exist and are all sold out. */
    fun shouldShowOutOfStockMessage(variants: List<VariantsItem>?): Boolean =
        !variants.isNullOrEmpty() && isOutOfStock(variants)

    /** True when some variant carries the selector value [value] on the axis [key]. */
    fun isValueAvailable(variants: List<VariantsItem?>, key: String?, value: String?): Boolean =
        variantsWith(variants, key, value).isNotEmpty()

    /** True when every variant with the selector value is sold out. */
    fun isValueOutOfStock(variants: List<VariantsItem?>, key: String?, value: String?): Boolean =
        isOutOfStock(variantsWith(variants, key, value))

    fun shouldShowValueOutOfStockMessage(variants: List<VariantsItem?>?, key: String?, value: String?): Boolean =
        shouldShowOutOfStockMessage(variantsWith(variants.orEmpty(), key, value))

    fun discountRateDisplayType(variant: VariantsItem?): DiscountRateDisplayType =
        variant?.discountRate.toExactLimit

    private fun variantsWith(variants: List<VariantsItem?>, key: String?, value: String?): List<VariantsItem> =
        variants.filterNotNull().filter { variant ->
            variant.selectorValues.orEmpty().any { it?.key == key && it?.value == value }
        }
}
