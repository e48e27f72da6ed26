/*
 * Builds the reducer for item screen actions. On ResponseReceived it replaces the description
 * state with the product description and precautions text from the payload, each null when any
 * step of its path is null.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.DescriptionState

object ItemDescriptionReducers {
    val reducer = ItemStoreActionReducer<ItemScreenAction>(
        ItemScreenAction::class.java.simpleName,
        { state, action ->
            when (val itemAction = action) {
                is ItemScreenAction.ResponseReceived -> {
                    val itemDescription = itemAction.payload?.item?.data?.productDescription
                    val precautions = itemAction.payload?.item?.data?.precautions?.description
                    state.copy(description = DescriptionState(itemDescription, precautions))
                }
            }
        }
    )
}
