package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * Every action given to this reducer must be an ItemScreenState2, otherwise the cast throws. A null
 * payload, item or shop sets the matching error to null.
 */
val itemErrorReducer: ItemStoreActionReducer<ItemScreenState2> =
    ItemStoreActionReducer(ItemScreenState2::class.java.simpleName) { state: ItemState, action: Action ->
        when (val screenAction = action as ItemScreenState2) {
            is ItemScreenState2.ResponseReceived -> state.copy(
                responseError = state.responseError.copy(
                    itemError = screenAction.payload?.item?.error,
                    shopError = screenAction.payload?.shop?.error
                )
            )
        }
    }
