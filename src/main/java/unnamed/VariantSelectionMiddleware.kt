/*
 * Intercepts two kinds of store actions before they reach the next handler: a top-level variant
 * selection and a user-made prefecture change. For each, it builds a detail request through the
 * VariantParamBuilder extensions and fetches variant details from the repository inside its own
 * coroutine scope. It then dispatches loading, response and tooltip actions back into the store.
 * On success, forwarding to next waits for the joined dispatches and a 100 ms delay. Every other
 * action is passed through at once.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.repository.item.ItemRepository
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.VariantParamBuilder.createSkuParam
import unnamed.VariantParamBuilder.hasDetailErrors
import unnamed.VariantParamBuilder.hasPriceIssue
import unnamed.VariantParamBuilder.needsManufacturerContent
import unnamed.VariantParamBuilder.shouldShowSkuPrompt

class VariantSelectionMiddleware(
    private val itemRepository: ItemRepository
) : (MiddlewareContext<ItemState, Action>, (Action) -> Unit, Action) -> Unit {
    /**
     * All launched work shares this scope's Job, so fetches from successive actions can overlap,
     * and nothing here cancels it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun invoke(
        context: MiddlewareContext<ItemState, Action>,
        next: (Action) -> Unit,
        action: Action
    ) {
        if (action is TopLevelSelection.Selected) {
            val state = context.state
            val payLoad = action.payLoad
            // A variant matches when the merged selection contains all of its selectorValues. For
            // example, [color=red, size=M] matches a variant with [color=red]. Variants with null
            // selectorValues never match.
            val newSelectorValues = replaceOrAppendSelection(state.skuOption.selection, payLoad)

            val variant = state.sku
                .variantsFor(state.isDisplayable)
                ?.filterNotNull()
                ?.firstOrNull { it.selectorValues?.let { newSelectorValues.containsAll(it) } == true }

            val hasVariants = state.sku.variantCount()

            // The action is forwarded without a fetch when no variant matches or there is exactly
            // one variant.
            if (variant == null || hasVariants == 1) {
                next(action)
                return
            }

            // The launched block reads the `state` snapshot captured before the fetch, not the
            // store's later state.
            scope.launch {
                // Loading starts with payload true. selectVariant ends it later with payload
                // false.
                context.store.dispatch(VariantState.Loading(payload = true, variant = variant))
                // Any thrown failure becomes null, and hasDetailErrors receives that null.
                val variantDetails = runCatching {
                    itemRepository
                        .getVariantDetails(
                            state.createSkuParam(variant.skuId)
                                .edit()
                                .includeShipping(hasVariants > 1)
                                .includeMakerContentInfo(state.needsManufacturerContent(variant))
                                .includePointDetailsInfo(state.hasPriceIssue(variant))
                                .includeInstallmentPaymentInfo(state.shouldShowSkuPrompt())
                                .build()
                        )
                }.getOrNull()

                // On error, the tooltip is shown and loading is cleared with no variant. The
                // action is then not forwarded.
                if (variantDetails.hasDetailErrors(state, variant)) {
                    context.store.dispatch(
                        ViewEventHolder.ShowTooltip(R.string.prefecture_change_error, ToolTip.Duration.Long)
                    )
                    selectVariant(context = context, variant = null)
                    return@launch
                }

                if (hasVariants > 1) {
                    context.store
                        .dispatch(
                            VariantState.ShippingResponseReceived(
                                payload = variantDetails,
                                selectedSku = variant.skuId
                            )
                        )
                        .join()
                }

                if (state.needsManufacturerContent(variant)) {
                    context.store.dispatch(VariantState.MakerContentResponseReceived(variantDetails)).join()
                }

                if (state.hasPriceIssue(variant)) {
                    context.store.dispatch(VariantState.PointsResponseReceived(variantDetails, variant.skuId)).join()
                }
                if (state.shouldShowSkuPrompt()) {
                    context.store.dispatch(VariantState.InstallmentInfoResponseReceived(variantDetails)).join()
                }
                selectVariant(context = context, variant = variant)
                // Loading is cleared with the chosen variant first, then the action is forwarded
                // after the delay.
                delay(100L)
                next(action)
            }
        } else if (action is ShippingEvent.PrefectureSelected) {
            val state = context.state
            val shippingLocationInfo = state.shipping.selectedPrefecture
            // Reload shipping details only when the user picked a different prefecture
            if (shippingLocationInfo != null && action.isChangedByUser &&
                action.prefecture?.code != shippingLocationInfo.code) {
                scope.launch {
                    // Loading is cleared with a null variant before the fetch starts.
                    selectVariant(context = context, variant = null)
                    val skuIdentifier =
                        state.sku.resolveSku(state.itemResponse.inventoryType is InventoryType.Sku)
                    val variantDetails = runCatching {
                        // Only shipping is requested, using the newly chosen prefecture's code.
                        val param = state.createSkuParam(
                            skuIdentifier,
                            action.prefecture?.code
                        )
                            .edit()
                            .includeShipping(true)
                            .includeMakerContentInfo(false)
                            .includePointDetailsInfo(false)
                            .build()
                        itemRepository
                            .getVariantDetails(param)
                    }.getOrNull()
                    val shippingInfo = variantDetails?.body?.shippingInfo?.data
                    // A failed call, a missing body and absent shipping data all take this path.
                    // Loading is reset and the action is not forwarded.
                    if (shippingInfo == null) {
                        context.store.dispatch(
                            ViewEventHolder.ShowTooltip(R.string.prefecture_change_error, ToolTip.Duration.Long)
                        )
                        context.store.dispatch(VariantState.Loading(false, null))
                        return@launch
                    }
                    // The SKU selected in the pre-fetch snapshot stays selected while shipping is
                    // refreshed.
                    context.store.dispatch(
                        VariantState.ShippingResponseReceived(
                            payload = variantDetails,
                            selectedSku = state.sku.selectedSku
                        )
                    ).join()
                    // SkuSelected is re-sent for the same SKU with false, after the shipping
                    // response has been applied.
                    context.store.dispatch(SkuAction.SkuSelected(state.sku.selectedSku, false)).join()
                    context.store.dispatch(VariantState.Loading(false, null))
                    delay(100L)
                    next(action)
                }
            } else {
                next(action)
            }
        } else {
            next(action)
        }
    }

    companion object {
        /**
         * Ends loading while recording the given variant. Passing null ends loading without a
         * selected variant.
         */
        private fun selectVariant(context: MiddlewareContext<ItemState, Action>, variant: VariantsItem?) {
            context.store.dispatch(VariantState.Loading(payload = false, variant = variant))
        }
    }
}
