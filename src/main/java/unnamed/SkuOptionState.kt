/*
 * Works out the option lists for each axis of an item's SKU selector. buildSelectableOptions
 * builds the first map from the item's variant selectors. applySelection recomputes every option
 * after a pick and returns a new SkuOptionState instead of changing this one. getOptionsForAxis
 * reads the stored map and drops hidden options.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.SelectorValuesItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Holds the options keyed by axis key and the current selection. It also holds the SKU id of a
 * variant fully settled by the latest pick, or null if there is none.
 */
data class SkuOptionState(
    val allValidSkuOptions: Map<String, List<SkuOption>> = hashMapOf(),
    val selection: List<SelectorValuesItem> = emptyList(),
    val onSkuSelectionCompletion: String? = null
) {
    /**
     * Takes its inputs from the parameters, not from this state's own properties, so callers pass
     * in the current selection and options.
     */
    fun ItemState.applySelection(
        currentSelection: List<SelectorValuesItem>,
        payLoad: SelectorValuesItem,
        allValidSKuOptions: Map<String, List<SkuOption>>
    ): SkuOptionState {
        val variants = sku.variantsFor(isDisplayable)
        val newOptions = allValidSKuOptions.toMutableMap()
        val newSelection = replaceOrAppendSelection(currentSelection, payLoad)
        // Each option that matches the pick and resolves to a complete variant overwrites this, so
        // the last such option visited wins.
        var autoCompleteSku: VariantsItem? = null
        for ((key, options) in allValidSKuOptions) {
            newOptions[key] = options.toMutableList().map { option ->
                // Hidden options on the clicked axis are left unchanged
                if (payLoad.key == option.axisKey && option.shouldHide) return@map option

                val match = matchesSkuOption(payLoad, option)
                // Simulates choosing this option on top of the new selection, to see which
                // variants would remain.
                val guessSelection =
                    replaceOrAppendSelection(newSelection, option.toSelectorValuesItem())
                        .map { SelectorValuesItem(key = it.key, value = it.value) } // A copy is needed so that data class's aren't referencing to same objects
                // These are the variants consistent with the simulated selection: with guess
                // [color=red], the variant [color=red, size=M] qualifies.
                val availableSku =
                    variants?.filterNotNull()?.filter { it.selectorValues?.containsAll(guessSelection) ?: false }

                // This is a variant that the simulated selection fully covers: [color=red, size=M]
                // is complete only once the guess also holds size=M.
                val complete =
                    variants?.filterNotNull()?.firstOrNull { variant ->
                        variant.selectorValues?.let { guessSelection.containsAll(it) } ?: false
                    }

                if (complete != null && match) autoCompleteSku = complete

                // This is true when a single variant is settled and this option's axis is the last
                // one in the simulated selection; the helpers below take it as their SKU-level
                // flag.
                val isAllLeg = complete != null && guessSelection.lastOrNull()?.key == option.axisKey
                val outOfStock = SkuAvailabilityChecker.isOutOfStock(availableSku)
                val restock = isSelectedSkuAvailable(complete, isAllLeg)
                // The shipping source does not depend on the option: displayable items prefer
                // first and fall back to base, and all others use standard.
                val shippingInfo: ShippingInfoData? = if (isDisplayable) {
                    shipping.shippingInfoMetadata?.first ?: shipping.shippingInfoMetadata?.base
                } else {
                    shipping.shippingInfoMetadata?.standard
                }
                val deliveryCaption = ItemUtil.getDeliveryCaption(shippingInfo)
                // The delivery caption is kept only for the picked option that completes a
                // variant, and never for hanpukai items.
                option.copy(
                    isOutOfStock = outOfStock,
                    isRestock = restock,
                    deliveryCaption = deliveryCaption.takeIf { isAllLeg && match && !isHanpukai },
                    shouldHide = isOptionSelectable(match, payLoad, option, availableSku),
                    isSelected = match,
                    price = getSelectedSkuPrice(complete, isAllLeg),
                    shouldShowFirstPrice = isAllLeg && hasSelectedSkuPrice(complete),
                    isLowStock = isSelectedSkuInState(complete, isAllLeg),
                    skuId = getSelectedSkuId(complete, isAllLeg),
                    shouldShowOutOfStockMsg =
                        !isAllLeg && outOfStock && SkuAvailabilityChecker.shouldShowOutOfStockMessage(availableSku),
                    stockCount = getSelectedSkuQuantity(complete, isAllLeg, outOfStock, restock)
                )
            }
        }
        return SkuOptionState(
            newOptions,
            newSelection,
            autoCompleteSku?.skuId
        )
    }

    /**
     * Every option starts unselected. The map keeps selector order, and selectors with a null key
     * are skipped.
     */
    fun ItemState.buildSelectableOptions(): LinkedHashMap<String, List<SkuOption>> {
        val selectors = sku.variantSelectors
        val variants = sku.variantsFor(isDisplayable)
        // This is the number of selector axes. With exactly one axis, each value is matched to one
        // variant, so price, stock and SKU id can be filled here.
        val dimension = selectors?.size
        val options = linkedMapOf<String, List<SkuOption>>()
        selectors?.forEach { sel ->
            options.putIfExists(
                sel?.key ?: return@forEach,
                sel?.values?.filter {
                    // The checker drops unavailable values, and every value is dropped when there
                    // are no variants.
                    variants?.run {
                        SkuAvailabilityChecker.isValueAvailable(this, sel.key, it?.value)
                    } ?: false
                }?.map { option ->
                    val availableSku = if (dimension == 1) {
                        // Takes the first variant whose first selector value equals this axis key
                        // and option value; multi-axis items get null.
                        variants?.filterNotNull()?.find { v ->
                            val first = v.selectorValues?.firstOrNull()
                            first?.key == sel.key && first?.value == option?.value
                        }
                    } else {
                        null
                    }
                    // Out-of-stock messages are shown only for multi-axis items. The delivery
                    // caption is shown only when there is one axis, exactly one variant, and the
                    // item is not hanpukai.
                    val outOfStock = variants?.run {
                        SkuAvailabilityChecker.isValueOutOfStock(this, sel.key, option?.value)
                    } ?: false
                    val restock = isSelectedSkuAvailable(availableSku, dimension == 1)
                    SkuOption(
                        label = option?.label,
                        value = option?.value,
                        isSelected = false,
                        isOutOfStock = outOfStock,
                        isRestock = restock,
                        axisKey = sel.key,
                        axisLabel = sel.label,
                        price = getSelectedSkuPrice(availableSku, dimension == 1),
                        isLowStock = isSelectedSkuInState(availableSku, dimension == 1),
                        shouldShowOutOfStockMsg = if (dimension == 1) false else outOfStock && SkuAvailabilityChecker.shouldShowValueOutOfStockMessage(
                            variants, sel.key, option?.value
                        ),
                        skuId = getSelectedSkuId(availableSku, dimension == 1),
                        deliveryCaption = availableSku?.deliveryCaption?.takeIf { dimension == 1 && variants?.size == 1 && !isHanpukai },
                        stockCount = getSelectedSkuQuantity(availableSku,
                            dimension == 1,
                            outOfStock,
                            restock),
                        shouldShowFirstPrice = dimension == 1 && hasSelectedSkuPrice(availableSku)
                    )
                })
        }
        return options
    }

    /**
     * Returns null when the axis has no entry; otherwise it returns only the options not marked
     * hidden.
     */
    fun getOptionsForAxis(axisKey: String) = allValidSkuOptions[axisKey]?.filter { it.shouldHide.not() }
}
