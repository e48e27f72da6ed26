/*
 * Keeps the genreKaimawari part of the item state in step with store actions. Each reducer either
 * toggles or resets it through its own methods, using the whole current state. The reducer then
 * stores the result with withKaimawari. A screen response also passes the payload's genreKaimawari
 * data, which may be null.
 */
package unnamed

object ItemStateReducers {

    val genreSelectionReducer = ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { state, action ->
        val genreKaimawari = when (action) {
            is SkuAction.SkuSelected -> state.genreKaimawari.withKaimawari(state.genreKaimawari.toggled(state))
            is SkuAction.SkuReset -> state.genreKaimawari.withKaimawari(state.genreKaimawari.reset(state))
        }
        state.copy(genreKaimawari = genreKaimawari)
    }

    val giftNoshiReducer = ItemStoreActionReducer<PurchaseSelection>(PurchaseSelection::class.java.simpleName) { state, action ->
        val genreKaimawari = when (val selection = action) {
            is PurchaseSelection.Selected -> when (selection.purchaseType) {
                // Both membership types take the same path, chosen only by whether a SKU is
                // selected.
                MembershipType.Subscription,
                MembershipType.Regular,
                -> state.genreKaimawari.withKaimawari(
                    if (state.sku.hasSelectedSku()) {
                        state.genreKaimawari.toggled(state)
                    } else {
                        state.genreKaimawari.reset(state)
                    },
                )
            }
            // A refresh leaves genreKaimawari unchanged.
            PurchaseSelection.Refresh -> state.genreKaimawari
        }
        state.copy(genreKaimawari = genreKaimawari)
    }

    val itemScreenReducer = ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { state, action ->
        val genreKaimawari = when (val screenState = action) {
            is ItemScreenAction.ResponseReceived -> state.genreKaimawari.withKaimawari(
                state.genreKaimawari.reset(state),
                screenState.payload?.item?.data?.genreKaimawari,
            )
        }
        state.copy(genreKaimawari = genreKaimawari)
    }
}
