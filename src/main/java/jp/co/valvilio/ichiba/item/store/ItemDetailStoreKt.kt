/*
 * Checks an ItemDetailStore against the item's customization options in ItemDetailInfoHolder.
 * hasPendingSelection is true if any of three checks fails: SKU quantity, every option visited, or
 * every required option selected. sortedCustomizationKeys flattens the selected values into
 * display strings, ordered first by option order and then by each option's display-value order.
 */
package jp.co.valvilio.ichiba.item.store

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.getCustomizationDisplayValues
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.isSkuInventory

internal fun ItemDetailStore.allRequiredVisited(
    data: ItemDetailInfoHolder?
): Boolean {
    // Null data or no options yields true, and a required option counts only when its key is in
    // selectedCustomizationsKeys, not visitedCustomizations.
    return data?.itemInfoData?.customizationOptions?.filterNotNull()?.filter { it.isRequired }?.all {
        selectedCustomizationsKeys.contains(it.key)
    } ?: true
}

@VisibleForTesting
internal fun ItemDetailStore.allOptionsVisited(
    data: ItemDetailInfoHolder
): Boolean {
    return data.itemInfoData?.customizationOptions?.filterNotNull()?.all {
        visitedCustomizations.contains(it.key)
    } ?: true
}

@VisibleForTesting
internal fun ItemDetailStore.isQuantityValid(data: ItemDetailInfoHolder): Boolean {
    // Only SKU-based inventory needs a sku other than "0", and every other item passes.
    return if (data.itemInfoData?.isSkuInventory() == true) {
        sku != "0"
    } else {
        true
    }
}

internal fun ItemDetailStore.hasPendingSelection(
    data: ItemDetailInfoHolder
): Boolean {
    return !isQuantityValid(data) ||
        !allOptionsVisited(data) ||
        !allRequiredVisited(data)
}

/**
 * Uses the same "0" check as isQuantityValid but ignores the inventory type.
 */
internal fun ItemDetailStore.hasQuantity(): Boolean {
    return sku != "0"
}

internal fun ItemDetailStore.getSelectedValue(key: String?): String? {
    return selectedCustomizationsValues[key]?.cartCompatibleValue
}

internal fun ItemDetailStore.sortedCustomizationKeys(data: ItemDetailInfoHolder?): List<String> {
    val orderedKeys = data?.itemInfoData?.customizationOptions?.mapNotNull { it?.key }
    // Keys missing from the options get index -1 and sort first, while null data gives null
    // indexes that compare equal; groupBy then keeps this key order, so options [color, size] put
    // color's values before size's.
    val customizations = selectedCustomizationsValues.values.sortedWith {
            o1, o2 ->
        compareValues(orderedKeys?.indexOf(o1.customizationKey), orderedKeys?.indexOf(o2.customizationKey))
    }
        .groupBy { it.customizationKey }
        .mapValues { map ->
            val options = { selected: SelectedCustomization ->
                data?.let {
                    it.getCustomizationDisplayValues(
                        selected.customizationKey
                    )?.indexOf(selected.displayValue)
                }
            }
            // Within one key, values follow their position in getCustomizationDisplayValues, so
            // display values [S, M, L] with M and S selected yield S, M.
            map.value.sortedWith { o1, o2 -> compareValues(options(o1), options(o2)) }
        }
    // Null display values are dropped after flattening, so the list can be shorter than the
    // selected map.
    return mutableListOf<SelectedCustomization>().apply {
        customizations.forEach {
            this.addAll(it.value)
        }
    }.mapNotNull { it.displayValue }
}
