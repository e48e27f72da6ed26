/*
 * Builds the parameter for opening the benefits calculation screen from an item's state, and
 * offers small helpers for reading its price and running code by state. The builder first picks
 * the variant and points data for the purchase type. Then the first matching case decides the SKU
 * id, the price and the point-rate map sent. These three values are wrapped into a request type,
 * which travels with the shop and item ids. The price helpers read base prices for hanpukai items
 * and standard prices otherwise.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationItemDataParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigatorParam

fun ItemState.buildNavigatorParam(
    purchaseType: BenefitsCalculationPurchaseType
): BenefitsCalculationNavigatorParam {
    // The variant may be absent, in which case skuId and variantPrice are both null and only later
    // fallbacks can supply values.
    val identicalVariant = sku.firstVariantFor(purchaseType)
    val skuId = identicalVariant?.skuId
    val variantPrice = identicalVariant?.getPrice(purchaseType)

    // True only for EmptyPriceFilter; both valued and range display types count as having a
    // first-purchase price.
    val isPriceMaximumEmpty = price.firstDisplayType.let { displayType ->
        when (displayType) {
            is DisplayType.PriceValued, is DisplayType.PriceRange -> false
            is DisplayType.EmptyPriceFilter -> true
        }
    }

    // Hanpukai and subscription-option purchases use firstPoint only on a first purchase with a
    // non-empty first price, else basePoint; every other purchase type uses the standard points.
    val pointsData = if (purchaseType is BenefitsCalculationPurchaseType.Hanpukai) {
        if (purchaseType.isFirstPurchase && !isPriceMaximumEmpty) {
            points.firstPoint
        } else {
            points.basePoint
        }
    } else if (purchaseType is BenefitsCalculationPurchaseType.NormalWithSubscriptionOption) {
        if (purchaseType.isFirstPurchase && !isPriceMaximumEmpty) {
            points.firstPoint
        } else {
            points.basePoint
        }
    } else {
        points.standard
    }
    val pointCampaign = itemResponse.pointCampaign

    // true when the minimum standard price is sent instead of a single price
    var isStartingPrice = false

    // The branch order sets precedence: SKU options, then identical variants (or none recorded),
    // then a minimum-only points value, then a hometown-tax item's price range (no SKU selected,
    // variants differing in price: TypeA's starting-price flag). If none applies, all three values
    // are null.
    val (calculationSkuId, priceForPointsCalculation, pointAmountRate) =
        if (sku.hasSelectedSku()) {
            val displaySkuId = sku.selectedSku

            val displayVariantLowestPrice = price.standardDisplayType.let {
                when (it) {
                    is DisplayType.PriceValued -> it.value
                    is DisplayType.PriceRange, is DisplayType.EmptyPriceFilter -> null
                }
            }
            val displayVariantMaximumPrice = price.firstDisplayType.let {
                when (it) {
                    is DisplayType.PriceValued -> it.value
                    is DisplayType.PriceRange, is DisplayType.EmptyPriceFilter -> null
                }
            }
            val displayVariantDuplicatedPrice = price.baseDisplayType.let {
                when (it) {
                    is DisplayType.PriceValued -> it.value
                    is DisplayType.PriceRange, is DisplayType.EmptyPriceFilter -> null
                }
            }
            // Only a single valued display price is used; a range or empty filter yields null. A
            // null from any branch falls back to variantPrice via the trailing elvis. For example,
            // a first hanpukai purchase whose first price is a range and whose base price is
            // valued at 1200 sends 1200.
            val priceForPointsCalculation = when (purchaseType) {
                is BenefitsCalculationPurchaseType.Normal -> displayVariantLowestPrice
                is BenefitsCalculationPurchaseType.Hanpukai -> {
                    if (purchaseType.isFirstPurchase) {
                        displayVariantMaximumPrice ?: displayVariantDuplicatedPrice
                    } else {
                        displayVariantDuplicatedPrice
                    }
                }
                is BenefitsCalculationPurchaseType.NormalWithSubscriptionOption -> {
                    if (purchaseType.isFirstPurchase) {
                        displayVariantMaximumPrice ?: displayVariantDuplicatedPrice
                    } else {
                        displayVariantDuplicatedPrice
                    }
                }
                else -> variantPrice
            } ?: variantPrice

            // The SKU id comes from the selected SKU, not from the variant found for the purchase
            // type.
            Triple(
                displaySkuId,
                priceForPointsCalculation,
                pointsData?.pointsCalculationData.pointRateMap(pointCampaign)
            )
        } else if (sku.identicalVariants?.isIdenticalByPurchaseType(
                purchaseType,
                !isPriceMaximumEmpty
            ) == true || sku.identicalVariants == null
        ) {
            // Reached when variants count as identical for this purchase type, or when no
            // identical-variants data exists at all.
            Triple(
                skuId,
                variantPrice,
                pointsData?.pointsCalculationData.pointRateMap(pointCampaign)
            )
        } else if (pointsData?.displayPointData?.minimumPointsCalculation != null &&
            pointsData.displayPointData.maximumPointsCalculation == null
        ) {
            // only a minimum points value is available
            Triple(
                null,
                price.displayPrice?.getPrice(purchaseType) ?: variantPrice,
                pointsData.displayPointData.minimumPointsCalculation.pointRateMap(
                    pointCampaign
                )
            )
        } else if (itemResponse.isFurusatoNozei == true) {
            // A missing minimum price becomes 0, so this branch always yields a non-null price and
            // therefore a TypeA request.
            val minimumPrice = price.displayPrice?.standard?.minimumPrice ?: 0
            val pricePoints = pointsData?.pointsCalculationData.pointRateMap(pointCampaign)
            isStartingPrice = true
            Triple(null, minimumPrice, pricePoints)
        } else Triple(null, null, null)

    // EmptyMyContext1 is chosen only when all three values are null, as in the final fallback
    // case.
    val type = if (calculationSkuId == null && priceForPointsCalculation == null && pointAmountRate == null) {
        BenefitsCalculationRequestType.EmptyMyContext1
    } else {
        // Null isTaxIncluded counts as false.
        val isRViApplied = itemResponse.isTaxIncluded == true

        // The price is sent as the string of its Int value, and a null price stays null.
        BenefitsCalculationRequestType.TypeA(
            calculationSkuId,
            BenefitsCalculationItemDataParam(
                priceForPointsCalculation?.toInt()?.toString(),
                isRViApplied,
                itemResponse.taxRate?.toFloat(),
                itemResponse.genreId,
                itemResponse.itemType,
                itemResponse.isFurusatoNozei,
                purchaseType,
                pointAmountRate
            ),
            isStartingPrice
        )
    }

    // Shop and item ids are sent as strings, or as null when missing; the three string constants
    // are fixed for every call.
    return BenefitsCalculationNavigatorParam(
        shop.shopId?.toString(),
        itemResponse.itemId?.toString(),
        "shop:normal_item",
        "shop",
        "item_pointamountdisplay",
        type
    )
}

val ItemState.priceAsInt: Int?
    get() {
        // Hanpukai items read the base price range and display type; all others read the standard
        // ones.
        val priceRange = if (isHanpukai) {
            price.displayPrice?.basePrice
        } else {
            price.displayPrice?.standard
        }
        val displayType = if (isHanpukai) {
            price.baseDisplayType
        } else {
            price.standardDisplayType
        }
        // A present price range wins even if its minimum is null, giving null without checking the
        // display type. Without a range, a valued display gives its value, a range display its
        // minimum, and an empty filter null.
        return when {
            priceRange != null -> priceRange.minimumPrice?.toInt()
            else -> when (displayType) {
                is DisplayType.PriceValued -> displayType.value?.toInt()
                is DisplayType.PriceRange -> displayType.minPrice?.toInt()
                is DisplayType.EmptyPriceFilter -> null
            }
        }
    }

/**
 * Uses the same hanpukai/standard choice as priceAsInt; false when the range itself is missing.
 */
val ItemState.hasMaximumPrice: Boolean get() = (if (isHanpukai) price.displayPrice?.basePrice else price.displayPrice?.standard)?.maximumPrice != null

/**
 * Runs the block only when the receiver is null; a non-null state does nothing.
 */
fun ItemState?.runIfNull(block: () -> Unit) {
    if (this == null) block()
}

/**
 * Runs the block and returns the state only when it is displayable; otherwise the block is skipped
 * and null is returned.
 */
fun ItemState.runIfSuccess(block: () -> Unit): ItemState? {
    if (isDisplayable) {
        block()
        return this
    } else {
        return null
    }
}

/**
 * The item state's price and point calculation parameter under the object form that the item
 * page, its trackers and cart controllers call; each hands on to the extensions above.
 */
object BenefitsParamFactory {
    fun getPriceAsInt(state: ItemState): Int? = state.priceAsInt

    fun hasMaximumPrice(state: ItemState): Boolean = state.hasMaximumPrice

    fun buildNavigatorParam(
        shopState: ItemState,
        purchaseType: BenefitsCalculationPurchaseType
    ): BenefitsCalculationNavigatorParam = shopState.buildNavigatorParam(purchaseType)
}
