package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * Every action given to this reducer must be an ItemScreenAction, otherwise the cast throws. A null
 * payload, item or shop sets the matching error to null.
 */
val itemErrorReducer: ItemStoreActionReducer<ItemScreenAction> =
    ItemStoreActionReducer(ItemScreenAction::class.java.simpleName) { state: ItemState, action: Action ->
        when (val screenAction = action as ItemScreenAction) {
            is ItemScreenAction.ResponseReceived -> state.copy(
                responseError = state.responseError.copy(
                    itemError = screenAction.payload?.item?.error,
                    shopError = screenAction.payload?.shop?.error
                )
            )
        }
    }
