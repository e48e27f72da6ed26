/*
 * Helpers that turn a variant selection into values for display: price, SKU id, stock quantity,
 * stock and availability flags, plus matching and conversion of selector options. Most of them
 * return null or false unless isLastAxisSelection is true. The price and stock helpers read the
 * ItemState's itemResponse, sku and shipping sub-states. replaceOrAppendSelection builds the new
 * selection list when a selector value changes.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.feature.item.store.state.ShippingState
import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.ichiba.feature.item.store.state.SkuState
import jp.co.valvilio.ichiba.feature.item.store.type.StockDisplayType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.SelectorValuesItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.lib.extensions.replace

/**
 * Works on a copy, so the caller's list is unchanged. For example, [color=red, size=M] with size=L
 * gives [color=red, size=L], and with width=W it gives all three entries in order.
 */
internal fun replaceOrAppendSelection(
    currentSelection: List<SelectorValuesItem>,
    payLoad: SelectorValuesItem
): List<SelectorValuesItem> {
    val newSelectorValues = currentSelection.toMutableList()
    if (newSelectorValues.any { it.key == payLoad.key }) {
        return newSelectorValues.replace(payLoad) { it.key == payLoad.key }
    }
    newSelectorValues.add(payLoad)
    return newSelectorValues
}

internal fun ItemState.getSelectedSkuPrice(
    selectedSku: VariantsItem?,
    isLastAxisSelection: Boolean
): Double? {
    if (!isLastAxisSelection) {
        return null
    }
    // Hanpukai, and Normal when isDisplayable, prefer the first price and fall back to the base
    // price. Normal when not displayable, and every other sell type including null, uses the
    // standard price.
    return when (itemResponse.detailSellType) {
        DetailSellType.Hanpukai ->
            selectedSku?.taxIncludedFirstPrice ?: selectedSku?.taxIncludedBasePrice

        DetailSellType.Normal -> {
            if (!isDisplayable) {
                selectedSku?.taxIncludedStandardPrice
            } else {
                selectedSku?.taxIncludedFirstPrice ?: selectedSku?.taxIncludedBasePrice
            }
        }

        else -> selectedSku?.taxIncludedStandardPrice
    }
}

internal fun getSelectedSkuId(
    selectedSku: VariantsItem?,
    isLastAxisSelection: Boolean
) : String? {
    return selectedSku?.let {
        if (isLastAxisSelection) selectedSku.skuId else null
    }
}

internal fun ItemState.getSelectedSkuQuantity(
    selectedSku: VariantsItem?,
    isLastAxisSelection: Boolean,
    isOutOfStock: Boolean,
    isRestock: Boolean,
): Int? {
    // The quantity comes back only when the stock count is shown and a SKU exists. The null check
    // also smart-casts selectedSku.
    return if (
        isStockCountDisplayed(
            selectedSku = selectedSku,
            isLastAxisSelection = isLastAxisSelection,
            isOutOfStock = isOutOfStock,
            skuState = sku,
            minifiedItemResponse = itemResponse,
            shippingState = shipping,
            isRestock = isRestock,
        ) && selectedSku != null
    ) selectedSku.quantity else null
}

internal fun ItemState.isSelectedSkuInState(
    selectedSku: VariantsItem?,
    isLastAxisSelection: Boolean
): Boolean {
    // Low stock is looked up by SKU id together with the item's features.
    return isLastAxisSelection && selectedSku != null &&
            sku.isLowStock(selectedSku.skuId, itemResponse.itemFeatures)
}

internal fun isSelectedSkuAvailable(
    selectedSku: VariantsItem?,
    isLastAxisSelection: Boolean
): Boolean {
    return isLastAxisSelection && selectedSku != null && SkuAvailabilityChecker.isAvailable(selectedSku)
}

internal fun matchesSkuOption(
    payLoad: SelectorValuesItem,
    skuOption: SkuOption
): Boolean {
    val axisMatched = payLoad.key == skuOption.axisKey
    // For example, payload size=M against option size/M gives true, and against size/L gives
    // false. An option on another axis keeps its own isSelected.
    return when {
        axisMatched && payLoad.value == skuOption.value -> true
        axisMatched -> false
        else -> skuOption.isSelected
    }
}

internal fun isOptionSelectable(
    isSelected: Boolean,
    payLoad: SelectorValuesItem,
    skuOption: SkuOption,
    filteredVariants: List<VariantsItem>?
): Boolean {
    // True only for an unselected option on a different axis while filteredVariants is null or
    // empty.
    return when {
        isSelected -> false

        payLoad.key == skuOption.axisKey -> false

        filteredVariants.isNullOrEmpty() -> true

        else -> false
    }
}

internal fun ItemState.hasSelectedSkuPrice(
    selectedSku: VariantsItem?
): Boolean {
    // Only the first price counts here, while getSelectedSkuPrice can fall back to the base price.
    val isPriceAvailable = selectedSku?.taxIncludedFirstPrice != null

    // The when has no else branch, so an unlisted DetailSellType constant would stop compilation.
    return when (this.itemResponse.detailSellType) {
        DetailSellType.Hanpukai -> isPriceAvailable

        DetailSellType.Normal -> isDisplayable && isPriceAvailable

        DetailSellType.Preorder,
        DetailSellType.Subscription, null,-> false
    }
}

internal fun isStockCountDisplayed(
    selectedSku: VariantsItem?,
    isLastAxisSelection: Boolean,
    isOutOfStock: Boolean,
    skuState: SkuState,
    minifiedItemResponse: MinifiedItemResponse,
    shippingState: ShippingState,
    isRestock: Boolean
): Boolean {
    // A blocked shipping window hides the count whatever the other flags say.
    val isOutsideOfShippingWindow = shippingState.isSkuSelectionBlocked(minifiedItemResponse)
    // Otherwise the count is shown only at the last axis, not for restock or out of stock, and
    // only when the SKU's display type is StockCount.
    return when {
        isOutsideOfShippingWindow -> false
        else->
            isLastAxisSelection && !isRestock && !isOutOfStock && skuState.stockDisplayType(
                selectedSku?.skuId,
                minifiedItemResponse.itemFeatures
            ) == StockDisplayType.StockCount.instance
    }
}

/**
 * Turns an option into an entry that replaceOrAppendSelection can merge into the current
 * selection.
 */
internal fun SkuOption.toSelectorValuesItem() = SelectorValuesItem(this.value, this.axisKey)
