package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * Every action given to this reducer must be an ItemScreenState, otherwise the cast throws. A null
 * payload, item or shop sets the matching error to null.
 */
val itemErrorReducer: Reducer<ItemScreenState> =
    Reducer(ItemScreenState::class.java.simpleName) { state: ItemState, action: Action ->
        when (val screenAction = action as ItemScreenState) {
            is ItemScreenState.ResponseReceived -> state.copy(
                responseError = state.responseError.copy(
                    itemError = screenAction.payload?.item?.error,
                    shopError = screenAction.payload?.shop?.error
                )
            )
        }
    }
