/*
 * Three reducers keep ItemState.installmentPayment in step with item actions, each keyed by the
 * simple name of its action class. A Requested installment action only sets
 * shouldReloadOnSkuReset. A SKU reset rebuilds the installment state from the current item
 * response, and a received response rebuilds it from the action payload. Building a new
 * InstallmentPaymentState returns every other field, including the reload flag, to its constructor
 * default.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

val installmentStateReducer = ItemStoreActionReducer<InstallmentAction>(InstallmentAction::class.java.simpleName) { state: ItemState, action ->
    when (action) {
        is InstallmentAction.Requested -> {
            // Only the flag changes, and the installment details already in state are kept.
            state.copy(
                installmentPayment = state.installmentPayment.copy(
                    shouldReloadOnSkuReset = true
                )
            )
        }
    }
}

val installmentPopupReducer = ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { state: ItemState, action ->
    when (action) {
        is SkuAction.SkuSelected -> {
            // Selecting a SKU returns the same state, so only a reset restores the details.
            state
        }
        is SkuAction.SkuReset -> {
            state.copy(
                installmentPayment = InstallmentPaymentState(
                    installmentDetails = state.itemResponse.installmentPaymentInfo?.data?.installmentDetails,
                    installmentPopupDetails = state.itemResponse.installmentPaymentInfo?.data?.installmentPopupDetails
                )
            )
        }
    }
}

val installmentResponseReducer = ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { state: ItemState, action ->
    when (val responseAction = action) {
        is ItemScreenAction.ResponseReceived -> {
            // A null payload, installmentPaymentInfo or data leaves both details null.
            state.copy(
                installmentPayment = InstallmentPaymentState(
                    installmentDetails = responseAction.payload?.installmentPaymentInfo?.data?.installmentDetails,
                    installmentPopupDetails = responseAction.payload?.installmentPaymentInfo?.data?.installmentPopupDetails
                )
            )
        }
    }
}
