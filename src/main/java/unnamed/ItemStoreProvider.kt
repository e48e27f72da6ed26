/*
 * Builds a reducer keyed by SealedUiState's simple name; Idle resets the state to a fresh
 * ItemState.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

val store = ItemStoreActionReducer<SealedUiState>(
    actionType = SealedUiState::class.java.simpleName,
    reducer = { state: ItemState, action: Action ->
        when (action as SealedUiState) {
            is SealedUiState.Idle -> ItemState()
        }
    }
)
