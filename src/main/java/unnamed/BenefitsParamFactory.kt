package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationItemDataParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigatorParam

fun ItemState.buildNavigatorParam(
    purchaseType: BenefitsCalculationPurchaseType
): BenefitsCalculationNavigatorParam {
    val identicalVariant = sku.findVariant(purchaseType)
    val skuId = identicalVariant?.skuId
    val variantPrice = identicalVariant?.getPrice(purchaseType)

    // True only when the first-purchase display type is EmptyPriceFilter; both price-valued and
    // price-range types count as having a first-purchase price.
    val isPriceMaximumEmpty = price.firstPurchaseDisplayType.let { displayType ->
        when (displayType) {
            is DisplayType.PriceValued, is DisplayType.PriceRange -> false
            is DisplayType.EmptyPriceFilter -> true
        }
    }

    // Hanpukai and NormalWithSubscriptionOption use first-purchase points only when the
    // first-purchase price is present. Otherwise they fall back to subsequent points. All other
    // purchase types use standard points.
    val pointsData = if (purchaseType is BenefitsCalculationPurchaseType.Hanpukai) {
        if (purchaseType.isFirstPurchase && !isPriceMaximumEmpty) {
            points.firstPurchasePoints
        } else {
            points.subsequentPoints
        }
    } else if (purchaseType is BenefitsCalculationPurchaseType.NormalWithSubscriptionOption) {
        if (purchaseType.isFirstPurchase && !isPriceMaximumEmpty) {
            points.firstPurchasePoints
        } else {
            points.subsequentPoints
        }
    } else {
        points.standardPoints
    }
    val pointCampaign = itemResponse.pointCampaign

    // true when the minimum standard price is sent instead of a single price
    var isStartingPrice = false

    // The branch order sets precedence: SKU options, then identical variants (or none recorded),
    // then a minimum-only points value, then a price range. If none applies, all three values are
    // null.
    val (calculationSkuId, priceForPointsCalculation, pointAmountRate) =
        if (sku.hasSkuOptions) {
            val displaySkuId = sku.selectedSkuId

            val displayVariantLowestPrice = price.standardDisplayType.let {
                when (it) {
                    is DisplayType.PriceValued -> it.value
                    is DisplayType.PriceRange, is DisplayType.EmptyPriceFilter -> null
                }
            }
            val displayVariantMaximumPrice = price.firstPurchaseDisplayType.let {
                when (it) {
                    is DisplayType.PriceValued -> it.value
                    is DisplayType.PriceRange, is DisplayType.EmptyPriceFilter -> null
                }
            }
            val displayVariantDuplicatedPrice = price.subscriptionDisplayType.let {
                when (it) {
                    is DisplayType.PriceValued -> it.value
                    is DisplayType.PriceRange, is DisplayType.EmptyPriceFilter -> null
                }
            }
            // Any null result from this when, including a type that has no display price, falls
            // back to the variant price.
            val priceForPointsCalculation = when (purchaseType) {
                is BenefitsCalculationPurchaseType.Normal -> displayVariantLowestPrice
                is BenefitsCalculationPurchaseType.Hanpukai -> {
                    if (purchaseType.isFirstPurchase) {
                        // A first purchase prefers the first-purchase price and uses the
                        // subscription price when that is not a single value.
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

            Triple(
                displaySkuId,
                priceForPointsCalculation,
                pointRateMap(pointsData?.pointsCalculationData, pointCampaign)
            )
        } else if (sku.identicalVariants?.isIdenticalByPurchaseType(
                purchaseType,
                !isPriceMaximumEmpty
            ) == true || sku.identicalVariants == null
        ) {
            Triple(
                skuId,
                variantPrice,
                pointRateMap(pointsData?.pointsCalculationData, pointCampaign)
            )
        } else if (pointsData?.displayPointData?.minimumPointsCalculation != null &&
            pointsData.displayPointData.maximumPointsCalculation == null
        ) {
            // only a minimum points value is available
            Triple(
                null,
                price.displayPrice?.getPrice(purchaseType) ?: variantPrice,
                pointRateMap(
                    pointsData.displayPointData.minimumPointsCalculation,
                    pointCampaign
                )
            )
        } else if (itemResponse.showsPriceRange) {
            // With no minimum price the range sends 0, and it is still flagged as a starting
            // price.
            val minimumPrice = price.displayPrice?.standard?.minimumPrice ?: 0
            val pricePoints = pointRateMap(pointsData?.pointsCalculationData, pointCampaign)
            isStartingPrice = true
            Triple(null, minimumPrice, pricePoints)
        } else Triple(null, null, null)

    // All three values null means nothing can be calculated, so the empty request type is sent
    // instead of TypeA.
    val type = if (calculationSkuId == null && priceForPointsCalculation == null && pointAmountRate == null) {
        BenefitsCalculationRequestType.EmptyMyContext1
    } else {
        val isRViApplied = itemResponse.rviInfo != null

        // The price is sent as a string of its Int value. A null price stays null rather than
        // becoming "0".
        BenefitsCalculationRequestType.TypeA(
            calculationSkuId,
            BenefitsCalculationItemDataParam(
                priceForPointsCalculation?.toInt()?.toString(),
                isRViApplied,
                itemResponse.averageReviewRating?.toFloat(),
                itemResponse.availabilityDescription,
                itemResponse.availableAt,
                itemResponse.hasAdultRating,
                purchaseType,
                pointAmountRate
            ),
            isStartingPrice
        )
    }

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
        // Hanpukai items read the base price and subscription display type. Others read the
        // standard price and standard display type.
        val priceRange = if (isHanpukai) {
            price.displayPrice?.basePrice
        } else {
            price.displayPrice?.standard
        }
        val displayType = if (isHanpukai) {
            price.subscriptionDisplayType
        } else {
            price.standardDisplayType
        }
        return when {
            // When a range object exists its minimum wins. A null minimum returns null without
            // consulting the display type.
            priceRange != null -> priceRange.minimumPrice?.toInt()
            else -> when (displayType) {
                is DisplayType.PriceValued -> displayType.value?.toInt()
                is DisplayType.PriceRange -> displayType.displayValue?.toInt()
                is DisplayType.EmptyPriceFilter -> null
            }
        }
    }

/**
 * Reads the same hanpukai or standard source as priceAsInt.
 */
val ItemState.hasMaximumPrice: Boolean get() = (if (isHanpukai) price.displayPrice?.basePrice else price.displayPrice?.standard)?.maximumPrice != null

fun ItemState?.runIfNull(block: () -> Unit) {
    if (this == null) block()
}

/**
 * Returns the receiver after running the block only when displayable. Otherwise it returns null
 * and the block is not run.
 */
fun ItemState.runIfSuccess(block: () -> Unit): ItemState? {
    if (isDisplayable) {
        block()
        return this
    } else {
        return null
    }
}
