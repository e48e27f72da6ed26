/*
 * Immutable price display state for an item screen, built by three factory methods that each
 * return a new PriceState and leave this one unchanged. Each of the standard, first and base
 * prices becomes a DisplayType: a range when displayPrice supplies one, a single value from a
 * Double, or EmptyPriceFilter when there is no price. withPrices prefers ranges over default
 * values, while withVariant and withFirstVariant read tax-included prices from a variant. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price.DisplayPrice
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem

class PriceState(
    val displayPrice: DisplayPrice? = null,
    val taxInclusiveLabel: String? = null,
    val standardDisplayType: DisplayType = DisplayType.EmptyPriceFilter,
    val firstDisplayType: DisplayType = DisplayType.EmptyPriceFilter,
    val baseDisplayType: DisplayType = DisplayType.EmptyPriceFilter,
    val freeShippingState: FreeShippingState = FreeShippingState(),
    val discountRateDisplayType: DiscountRateDisplayType = DiscountRateDisplayType.UnboundedLimit
) {
    /**
     * For each price kind, a non-null range in displayPrice wins over the default value; with
     * displayPrice.standard null and defaultStandardPrice 980.0 the result is PriceValued(980.0),
     * and with both null it is EmptyPriceFilter.
     */
    fun withPrices(
        taxInclusiveLabel: String?,
        defaultStandardPrice: Double?,
        defaultFirstPrice: Double?,
        defaultBasePrice: Double?,
        displayPrice: DisplayPrice?,
        freeShippingState: FreeShippingState,
        discountRateDisplayType: DiscountRateDisplayType
    ) = PriceState(
        displayPrice = displayPrice,
        taxInclusiveLabel = taxInclusiveLabel,
        standardDisplayType = displayPrice?.standard?.let { DisplayType.PriceRange(it.minimumPrice, it.maximumPrice) }
            ?: defaultStandardPrice.toDisplayType(),
        firstDisplayType = displayPrice?.firstPrice?.let { DisplayType.PriceRange(it.minimumPrice, it.maximumPrice) }
            ?: defaultFirstPrice.toDisplayType(),
        baseDisplayType = displayPrice?.basePrice?.let { DisplayType.PriceRange(it.minimumPrice, it.maximumPrice) }
            ?: defaultBasePrice.toDisplayType(),
        freeShippingState = freeShippingState,
        discountRateDisplayType = discountRateDisplayType
    )

    /**
     * Keeps the given displayPrice but takes prices only from the variant; freeShippingState
     * resets to its default, and the discount type comes from SkuAvailabilityChecker. A null
     * variant leaves all three prices as EmptyPriceFilter.
     */
    fun withVariant(
        taxInclusiveLabel: String?,
        variant: VariantsItem?,
        displayPrice: DisplayPrice?
    ) = PriceState(
        displayPrice = displayPrice,
        taxInclusiveLabel = taxInclusiveLabel,
        standardDisplayType = variant?.taxIncludedStandardPrice.toDisplayType(),
        firstDisplayType = variant?.taxIncludedFirstPrice.toDisplayType(),
        baseDisplayType = variant?.taxIncludedBasePrice.toDisplayType(),
        discountRateDisplayType = SkuAvailabilityChecker.discountRateDisplayType(variant)
    )

    /**
     * displayPrice stays null and freeShippingState keeps its default; the discount type is
     * derived from the variant's discountRate via toExactLimit.
     */
    fun withFirstVariant(
        taxInclusiveLabel: String?,
        firstVariant: VariantsItem?
    ) = PriceState(
        taxInclusiveLabel = taxInclusiveLabel,
        standardDisplayType = firstVariant?.taxIncludedStandardPrice.toDisplayType(),
        firstDisplayType = firstVariant?.taxIncludedFirstPrice.toDisplayType(),
        baseDisplayType = firstVariant?.taxIncludedBasePrice.toDisplayType(),
        discountRateDisplayType = firstVariant?.discountRate.toExactLimit
    )

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun Double?.toDisplayType() =
        this?.let { DisplayType.PriceValued(it) } ?: DisplayType.EmptyPriceFilter

    /**
     * All seven constructor properties take part; a new field must be added here, in hashCode and
     * in toString to keep them consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceState) return false

        if (displayPrice != other.displayPrice) return false
        if (taxInclusiveLabel != other.taxInclusiveLabel) return false
        if (standardDisplayType != other.standardDisplayType) return false
        if (firstDisplayType != other.firstDisplayType) return false
        if (baseDisplayType != other.baseDisplayType) return false
        if (freeShippingState != other.freeShippingState) return false
        if (discountRateDisplayType != other.discountRateDisplayType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null displayPrice hashes to 0; each later field is combined in order with the
        // multiplier 31.
        var result = displayPrice.hashCode()
        result = 31 * result + (taxInclusiveLabel?.hashCode() ?: 0)
        result = 31 * result + standardDisplayType.hashCode()
        result = 31 * result + firstDisplayType.hashCode()
        result = 31 * result + baseDisplayType.hashCode()
        result = 31 * result + freeShippingState.hashCode()
        result = 31 * result + discountRateDisplayType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceState(displayPrice=$displayPrice, taxInclusiveLabel=$taxInclusiveLabel, standardDisplayType=$standardDisplayType, firstDisplayType=$firstDisplayType, baseDisplayType=$baseDisplayType, freeShippingState=$freeShippingState, discountRateDisplayType=$discountRateDisplayType)"
    }
}
