package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.VariantDetailsState

/**
 * The variant-details answers that VariantSelectionMiddleware dispatches for a picked variant (or a new
 * prefecture): the loading flag with the variant, the variant's shipping (which the following SKU selection
 * shows), its points, its instalment details and its maker content.
 */
val variantDetailsReducer: ItemStoreActionReducer<VariantState> =
    ItemStoreActionReducer(VariantState::class.java.simpleName) { state, action ->
        when (val variantAction = action) {
            is VariantState.Loading -> state.copy(
                variantDetails = VariantDetailsState(isLoading = variantAction.payload, variant = variantAction.variant)
            )
            // A response without shipping keeps the shipping that the state has.
            is VariantState.ShippingResponseReceived -> variantAction.payload?.body?.shippingInfo?.data
                ?.let { state.copy(shipping = state.shipping.copy(shippingInfoMetadata = it)) }
                ?: state
            is VariantState.PointsResponseReceived -> {
                val points = variantAction.payload?.body?.pointsDetailsInfo?.data
                val genreId = state.itemResponse.genreId
                if (points == null) {
                    state
                } else {
                    state.copy(
                        points = state.points.copy(
                            standard = state.points.createStandardState(points.standard, null, genreId),
                            basePoint = state.points.createStandardState(points.basePoint, null, genreId),
                            firstPoint = state.points.createStandardState(points.firstPoint, null, genreId),
                            originalPointResponse = points
                        )
                    )
                }
            }
            is VariantState.InstallmentInfoResponseReceived -> {
                val installment = variantAction.payload?.body?.installmentPaymentInfo?.data
                state.copy(
                    installmentPayment = state.installmentPayment.copy(
                        installmentDetails = installment?.installmentDetails,
                        installmentPopupDetails = installment?.installmentPopupDetails
                    )
                )
            }
            is VariantState.MakerContentResponseReceived -> state.copy(
                makerContent = state.makerContent.copy(skuContentInfo = variantAction.payload?.body?.makerContent?.data)
            )
        }
    }
