package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemScreenState

/**
 * Requested keeps the installment details and only sets the flag that asks for a reload when the
 * SKU is next reset.
 */
val installmentStateReducer = ReducerHolder<InstallmentAction>(InstallmentAction::class.java.simpleName) { state: ItemScreenState, action ->
    when (action as InstallmentAction) {
        is InstallmentAction.Requested -> {
            state.copy(
                installmentPayment = state.installmentPayment.copy(
                    shouldReloadOnSkuReset = true
                )
            )
        }
    }
}

val installmentPopupReducer = ReducerHolder<SkuAction>(SkuAction::class.java.simpleName) { state: ItemScreenState, action ->
    when (action as SkuAction) {
        is SkuAction.SkuSelected -> {
            // Selecting a SKU leaves the installment state unchanged.
            state
        }
        is SkuAction.SkuReset -> {
            // Rebuilds the installment state from the cached item response, so any field not
            // passed here falls back to its default.
            state.copy(
                installmentPayment = InstallmentPaymentState(
                    details = state.itemResponse.installmentPaymentInfo?.data?.installmentDetails,
                    popupDetails = state.itemResponse.installmentPaymentInfo?.data?.installmentPopupDetails
                )
            )
        }
    }
}

val installmentResponseReducer = ReducerHolder<ItemScreenState2>(ItemScreenState2::class.java.simpleName) { state: ItemScreenState, action ->
    when (val responseAction = action as ItemScreenState2) {
        is ItemScreenState2.ResponseReceived -> {
            // A null payload or missing installment info leaves both details and popupDetails
            // null.
            state.copy(
                installmentPayment = InstallmentPaymentState(
                    details = responseAction.payload?.installmentPaymentInfo?.data?.installmentDetails,
                    popupDetails = responseAction.payload?.installmentPaymentInfo?.data?.installmentPopupDetails
                )
            )
        }
    }
}
