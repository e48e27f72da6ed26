/*
 * Reduces an ItemDetailStore by one ItemDetailState and returns a new store built with copy
 * instead of mutating the old one. The SelectCustomization and VisitCustomization helpers each
 * copy the current map or set, change the copy, and hand it to copy, so earlier store instances
 * keep their contents.
 */
package jp.co.valvilio.ichiba.item.store

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal fun ItemDetailState.SelectCustomization.updateSelectedValues(
    itemDetailStore: ItemDetailStore
): HashMap<String?, SelectedCustomization> {
    // This is a copy of the store's map, so the update leaves the original store untouched.
    val selectedValues = HashMap(itemDetailStore.selectedCustomizationsValues)
    if (isAddedOrUpdated) {
        selectedValue?.apply {
            // A null selectedValue leaves the map as it was, even when isAddedOrUpdated is true.
            selectedValues[this@updateSelectedValues.key] = this
        }
    } else {
        selectedValues.remove(key)
    }

    return selectedValues
}

@VisibleForTesting
internal fun ItemDetailState.SelectCustomization.updateSelectedKeys(
    itemDetailStore: ItemDetailStore
):
    Set<String?> {
    val keys = itemDetailStore.selectedCustomizationsKeys.toMutableSet()
    if (isAddedOrUpdated) {
        // With a null selectedValue, null itself is added to or removed from the key set.
        keys.add(selectedValue?.customizationKey)
    } else {
        keys.remove(selectedValue?.customizationKey)
    }
    return keys
}

@VisibleForTesting
internal fun ItemDetailState.VisitCustomization.updateVisitedKeys(
    itemDetailStore: ItemDetailStore
): Set<String?> {
    return itemDetailStore.visitedCustomizations.toMutableSet().also { it.add(key) }
}

internal fun ItemDetailStore.applyState(state: ItemDetailState): ItemDetailStore {
    return when (state) {
        is ItemDetailState.UnitCount -> copy(count = state.count)
        is ItemDetailState.Inventory -> copy(sku = state.sku ?: "0")
        is ItemDetailState.SelectCustomization -> copy(
            selectedCustomizationsValues = state.updateSelectedValues(
                this
            ),
            selectedCustomizationsKeys = state.updateSelectedKeys(this)
        )
        is ItemDetailState.VisitCustomization -> copy(
            visitedCustomizations = state.updateVisitedKeys(
                this
            )
        )
        is ItemDetailState.ReplaceStore -> state.store
    }
}
