package unnamed

import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationItemDataParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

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

    /**
     * True when the price that getPriceAsInt reads is a range with an upper end (the item's SKUs
     * differ in price).
     */
    fun hasMaximumPrice(state: ItemState): Boolean {
        val price = state.price
        val displayType = if (state.isDisplayable || state.isHanpukai) {
            price.baseDisplayType.takeIf { it is DisplayType.PriceValued } ?: price.firstDisplayType
        } else {
            price.standardDisplayType
        }
        return (displayType as? DisplayType.PriceRange)?.maxPrice != null
    }

    /**
     * The point calculation page's parameter for the item shown now: its shop and item, the
     * selected SKU, and the item's price, tax, genre and type with the purchase type tapped.
     */
    fun buildNavigatorParam(
        shopState: ItemState,
        purchaseType: BenefitsCalculationPurchaseType
    ): BenefitsCalculationNavigatorParam {
        val item = shopState.itemResponse
        return BenefitsCalculationNavigatorParam(
            shopId = shopState.shop.shopId?.toString(),
            itemId = item.itemId?.toString(),
            referrer = TrackingUtil.createReferrer("shop", ItemFragmentViewModel.pageName),
            section = "shop",
            page = ItemFragmentViewModel.pageName,
            benefitsCalculationRequestType = BenefitsCalculationRequestType.TypeA(
                variantId = shopState.sku.selectedSku,
                data = BenefitsCalculationItemDataParam(
                    price = getPriceAsInt(shopState)?.toString(),
                    taxRate = item.taxRate?.toFloat(),
                    genreId = item.genreId,
                    itemType = item.itemType,
                    hometownTaxEligible = item.isFurusatoNozei,
                    purchaseType = purchaseType
                )
            )
        )
    }
}
