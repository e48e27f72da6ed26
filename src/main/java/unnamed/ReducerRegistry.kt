/*
 * Defines two reducers over ItemState, each tagged with the simple name of its action class.
 * itemDetailReducer stores the customization options from a received response with null entries
 * dropped. If any link in the payload chain is null, it stores null instead. customizationReducer
 * updates the selected values map and the selected key set on Selection. On Empty it sets the list
 * state to Empty, and on Reset to a new Editing. Each reducer returns a copy of the state with
 * only customization replaced.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

val itemDetailReducer = ItemStoreActionReducer<ItemScreenAction>(
    ItemScreenAction::class.java.simpleName
) { state: ItemState, action: ItemScreenAction ->

    return@ItemStoreActionReducer when (action) {
        is ItemScreenAction.ResponseReceived -> state.copy(
            customization = state.customization.copy(
                customizationOptions = action.payload?.body?.itemInfo
                    ?.data?.customizationOptions?.filterNotNull()
            )
        )
    }
}

val customizationReducer =
    ItemStoreActionReducer<CustomizationAction>(
        CustomizationAction::class.java.simpleName
    ) { state, action ->

        val customizationState = when (action) {
            is CustomizationAction.Selection -> {
                // The put and remove below change a copy of this map, and the copy goes
                // into the new state.
                val currentSelectedValues = HashMap(state.customization.selectedCustomizationsValues)
                // obtain changes in dictionary:
                if (action.addedOrUpdated) {
                    // A null selectedValue leaves the map unchanged, even when the action adds.
                    action.selectedValue?.let { currentSelectedValues.put(action.key, it) }
                } else {
                    currentSelectedValues.remove(action.key)
                }
                // obtain changes in selected keys:
                val updatedKeys =
                    state.customization.selectedCustomizationsKeys.toMutableSet().apply {
                        // The key set changes only when selectedValue and its customizationKey are
                        // both non-null; the map is keyed by action.key instead.
                        action.selectedValue?.customizationKey?.also {
                            if (action.addedOrUpdated) {
                                add(it)
                            } else if (action.safeDelete) {
                                remove(it)
                            } else {
                                // Without safeDelete, the key stays while any remaining map key
                                // starts with it. For example, removing with customizationKey
                                // "size" keeps it if the map still holds "size_2", and drops it
                                // once no such key is left.
                                val existsInDictionary = currentSelectedValues.keys
                                    .any { key -> key != null && key.startsWith(it) }
                                if (!existsInDictionary) {
                                    remove(it)
                                }
                            }
                        }
                    }

                state.customization.copy(
                    selectedCustomizationsValues = currentSelectedValues,
                    selectedCustomizationsKeys = updatedKeys
                )
            }
            is CustomizationAction.Empty ->
                state.customization.copy(
                    customizationListState = SelectionState.Empty
                )
            is CustomizationAction.Reset -> {
                state.customization.copy(
                    customizationListState = SelectionState.Editing()
                )
            }
        }

        return@ItemStoreActionReducer state.copy(customization = customizationState)
    }
