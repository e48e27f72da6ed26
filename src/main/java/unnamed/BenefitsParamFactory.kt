package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * Values of the item state that tracking and the benefits pages are given.
 */
object BenefitsParamFactory {
    /**
     * The item's price as a whole number: the base price (else the first price) for subscription
     * and hanpukai items, the standard price for the others; null when that price is no single
     * value (empty or a range).
     */
    fun getPriceAsInt(state: ItemState): Int? {
        val price = state.price
        val displayType = if (state.isDisplayable || state.isHanpukai) {
            price.baseDisplayType.takeIf { it is DisplayType.PriceValued } ?: price.firstDisplayType
        } else {
            price.standardDisplayType
        }
        return (displayType as? DisplayType.PriceValued)?.value?.toInt()
    }
}
