/*
 * Four reducers rebuild only the shipping part of an item's state, one for each action family: SKU
 * selection and reset, screen responses, shipping events, and purchase-type selection. Each one
 * computes a new ShippingState from the current state and the action, then returns
 * state.copy(shipping = ...). The screen reducer stores the response's shipping data as
 * originalShippingInfoMetadata, and SKU reset later rebuilds visible metadata from that stored
 * copy. So a reset only restores data after a response has arrived. The helper functions at the
 * end derive the DCP and prefecture flags that the reducers share.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShippingState
import jp.co.valvilio.ichiba.feature.item.store.type.ShippingFeeType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.identical.IdenticalVariants
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoMetadata
import jp.co.valvilio.ichiba.framework.util.ItemUtil

// Reducers for _Shipping_ related logic.

private val skuReducer: ItemStoreActionReducer<SkuAction> =
    ItemStoreActionReducer(SkuAction::class.java.simpleName) { state, action ->
        val defaultShipping = state.itemResponse.defaultShipping
        // On SkuSelected in the Error or Empty inventory modes, shipping is rebuilt for the
        // selected SKU's variant, and the current metadata is kept. The Ready and Closed modes
        // change only the caption view type.
        val newShipping: ShippingState = when (action) {
            is SkuAction.SkuSelected -> {
                when (state.inventoryStatus) {
                    is ItemUiMode.ErrorUiMode,
                    ItemUiMode.EmptyUiMode -> state.shipping.withVariant(
                        variant = state.sku.variantBySku(state.sku.selectedSku),
                        shippingInfoMetadata = state.shipping.shippingInfoMetadata,
                        isDcpShown = !state.isHanpukai && isDcp(state),
                        deliveryCaptionViewType = if (state.isHanpukai) { DeliveryCaptionViewType.Shown } else { DeliveryCaptionViewType.Shown },
                        isSubscriptionSelected = state.isDisplayable
                    )
                    is ItemUiMode.ReadyUiMode,
                    is ItemUiMode.ClosedUiMode -> state.shipping.copy(
                        deliveryCaptionViewType = if (state.isHanpukai) {
                            DeliveryCaptionViewType.Shown
                        } else {
                            DeliveryCaptionViewType.Shown
                        }
                    )
                }
            }
            is SkuAction.SkuReset -> {
                // Variants are taken for the current isDisplayable flag, so a reset reflects
                // whichever variant set the current purchase mode shows.
                val variants = state.sku.variantsFor(state.isDisplayable)
                // The check is true only for exactly one variant; a null list compares as null ==
                // 1, which is false.
                val hasSingle = variants?.size == 1
                // A variant is preselected only when it is the sole option; with three variants,
                // firstVariant stays null and the user must choose.
                val firstVariant = if (hasSingle) {
                    variants?.firstOrNull()
                } else {
                    null
                }
                val currentVariants: IdenticalVariants? = state.sku.identicalVariants
                val shipping = state.shipping
                // Visible metadata is rebuilt from the copy saved on the response. Each of
                // standard, first and base survives only when its visibility check passes, and is
                // otherwise nulled. If no original was saved, the whole result is null.
                val updatedShippingMetadata = state.shipping.originalShippingInfoMetadata?.copy(
                    standard = if (state.isStandardPriceAllowed()) {
                        state.shipping.originalShippingInfoMetadata?.standard
                    } else {
                        null
                    },
                    first = if (state.isIdenticalPriceVisible()) {
                        state.shipping.originalShippingInfoMetadata?.first
                    } else {
                        null
                    },
                    base = if (state.isIdenticalPriceVisible()) {
                        state.shipping.originalShippingInfoMetadata?.base
                    } else {
                        null
                    }
                )

                // For isHanpukai the flag is always false. A single variant reuses the current
                // standard isDCP, which may be null. Otherwise the flag comes from the
                // tax-included non-identical check.
                val dcpShipping: Boolean? = when {
                    state.isHanpukai -> {
                        false
                    }
                    variants?.size == 1 -> {
                        state.shipping.shippingInfoMetadata?.standard?.isDCP
                    }
                    else -> {
                        isNoneIdenticalTaxIncluded(state)
                    }
                }
                // The caption is Shown when isHanpukai is set or there is one variant; otherwise
                // it is SelectionRequired, prompting a choice.
                val withVariant = shipping.withFirstVariant(
                    firstVariant = firstVariant,
                    shippingInfoMetadata = updatedShippingMetadata,
                    isDcpShown = dcpShipping,
                    deliveryCaptionViewType = if (state.isHanpukai) {
                        DeliveryCaptionViewType.Shown
                    } else if (variants?.size == 1) {
                        DeliveryCaptionViewType.Shown
                    } else {
                        DeliveryCaptionViewType.SelectionRequired
                    },
                    isHanpukaiOrSubSelected = state.isDisplayable || state.isHanpukai,
                    isSubscriptionSelected = state.isDisplayable
                )
                // A default fee from the item response takes priority for each fee type. Standard
                // can also fall back to the cheapest original standard fee, when identical is true
                // or unknown and the non-identical delivery check passes. Base and first have no
                // fallback and become Unknown.
                withVariant.copy(
                        standardShippingFeeType = if (defaultShipping?.standard?.fee != null) {
                            ShippingFeeType(defaultShipping?.standard?.fee)
                        } else if (currentVariants?.standardPrice?.identical != false &&
                            with(VariantParamBuilder) { state.isNoneIdenticalForDelivery(false) }
                        ) {
                            shipping.getFeeTypeFromCheapest(shipping.originalShippingInfoMetadata?.standard)
                        } else {
                            ShippingFeeType.Unknown.instance
                        },
                        baseShippingFeeType = if (defaultShipping?.base?.fee != null) {
                            ShippingFeeType(defaultShipping?.base?.fee)
                        } else {
                            ShippingFeeType.Unknown.instance
                        },
                        firstShippingFeeType = if (defaultShipping?.first?.fee != null) {
                            ShippingFeeType(defaultShipping?.first?.fee)
                        } else {
                            ShippingFeeType.Unknown.instance
                        }
                    )
            }
        }
        // Only the shipping field is replaced; every other part of the item state passes through
        // as it was.
        state.copy(shipping = newShipping)
    }

private val shippingScreenReducer: ItemStoreActionReducer<ItemScreenAction> =
    ItemStoreActionReducer(ItemScreenAction::class.java.simpleName) { state, action ->
        val newShipping: ShippingState = when (val screenAction = action) {
            is ItemScreenAction.ResponseReceived -> {
                // The whole path is nullable, so a response without a body or shippingInfo yields
                // null here.
                val shipping = screenAction.payload?.body?.shippingInfo
                val currentShipping = state.shipping
                val variants = state.sku.variantsFor(state.isDisplayable)
                val firstVariant = variants?.firstOrNull()
                val defaultShipping = state.itemResponse.defaultShipping
                // Any missing link in the chain gives false rather than null.
                var dcpShipping = screenAction.payload?.body?.shippingInfo?.data?.standard?.isDCP ?: false
                when (state.inventoryStatus) {
                    is ItemUiMode.ErrorUiMode,
                    ItemUiMode.EmptyUiMode -> {
                        // As in SKU reset, a variant is preselected only when exactly one exists.
                        val updatedVariants = if (variants?.size == 1) variants.firstOrNull() else null
                        // Metadata that reports itself empty becomes null, so it counts as absent
                        // for the default-fee checks below.
                        val updatedShipping = shipping?.data?.takeIf { it.isNotEmpty() }
                        // This follows the same three-way rule as SKU reset, but the
                        // single-variant case uses the response's flag instead of the current
                        // state's.
                        val newDcpShipping = when {
                            state.isHanpukai -> {
                                false
                            }
                            variants?.size == 1 -> {
                                dcpShipping
                            }
                            else -> {
                                isNoneIdenticalTaxIncluded(state)
                            }
                        }
                        val updatedState = currentShipping.withFirstVariant(
                            firstVariant = updatedVariants,
                            shippingInfoMetadata = updatedShipping,
                            isDcpShown = newDcpShipping,
                            deliveryCaptionViewType = if (state.isHanpukai) {
                                DeliveryCaptionViewType.Shown
                            } else if (variants?.size == 1) {
                                DeliveryCaptionViewType.Shown
                            } else {
                                DeliveryCaptionViewType.SelectionRequired
                            },
                            isHanpukaiOrSubSelected = state.isDisplayable || state.isHanpukai,
                            isSubscriptionSelected = state.isDisplayable
                        )
                        // Default shipping fees apply only where the response has no matching shipping info.
                        updatedState.copy(
                                originalShippingInfoMetadata = if (state.isIdenticalSectionVisible() && shipping != null) shipping.data else null,
                                standardShippingFeeType = if (defaultShipping?.standard?.fee != null && updatedState.shippingInfoMetadata?.standard == null) {
                                    // The non-null check on defaultShipping earlier in the
                                    // condition smart-casts it, which is why no safe call is
                                    // needed here. The else branch keeps the fee computed by
                                    // withFirstVariant.
                                    ShippingFeeType(defaultShipping.standard?.fee)
                                } else {
                                    updatedState.standardShippingFeeType
                                },
                                baseShippingFeeType = if (defaultShipping?.base?.fee != null && updatedState.shippingInfoMetadata?.base == null) {
                                    ShippingFeeType(defaultShipping.base?.fee)
                                } else {
                                    updatedState.baseShippingFeeType
                                },
                                firstShippingFeeType = if (defaultShipping?.first?.fee != null && updatedState.shippingInfoMetadata?.first == null) {
                                    ShippingFeeType(defaultShipping.first?.fee)
                                } else {
                                    updatedState.firstShippingFeeType
                                }
                        )
                    }
                    is ItemUiMode.ReadyUiMode -> {
                        // Ready mode passes the first variant whatever the variant count, along
                        // with the raw response data, without the emptiness filter.
                        val updatedState = currentShipping.withVariant(
                            variant = firstVariant,
                            shippingInfoMetadata = shipping?.data,
                            isDcpShown = !state.isHanpukai && dcpShipping,
                            deliveryCaptionViewType = if (state.isHanpukai) {
                                DeliveryCaptionViewType.Shown
                            } else {
                                DeliveryCaptionViewType.Shown
                            },
                            isSubscriptionSelected = state.isDisplayable
                        )
                        // The original metadata is saved only when the identical section is
                        // visible and the response carried shippingInfo; otherwise it is cleared
                        // to null.
                        updatedState
                                .copy(
                                        originalShippingInfoMetadata = if (state.isIdenticalSectionVisible() && shipping != null) shipping.data else null
                                )
                    }
                    is ItemUiMode.ClosedUiMode -> {
                        // A closed item keeps its existing shipping state untouched.
                        currentShipping
                    }
                }
            }
        }
        state.copy(shipping = newShipping)
    }

private val shippingReducer: ItemStoreActionReducer<ShippingEvent> =
    ItemStoreActionReducer(ShippingEvent::class.java.simpleName) { state, action ->
        val newShipping: ShippingState = when (val event = action) {
            is ShippingEvent.PrefectureSelected -> {
                // isPrefectureChangedByUser is true only when a prefecture with a code was already
                // selected and the new code differs. For example, null to 13 gives false, 13 to 27
                // gives true, and 13 to 13 gives false.
                state.shipping.copy(
                    selectedPrefecture = event.prefecture,
                    isPrefectureChangedByUser = (
                        state.shipping.selectedPrefecture?.code != null &&
                            event.prefecture?.code != state.shipping.selectedPrefecture?.code
                        )
                )
            }
            is ShippingEvent.DisclaimerVisibility -> {
                // This event sets only the disclaimer flag and leaves the rest of the shipping
                // state unchanged.
                state.shipping.copy(shouldHideDisclaimerText = event.shouldHideDisclaimer)
            }
            is ShippingEvent.UpdateShippingFee -> {
                // Only the standard fee type is replaced; base and first fee types are left as
                // they were.
                state.shipping.copy(standardShippingFeeType = event.shippingFeeType)
            }
            is ShippingEvent.UpdateOriginalShippingInfo -> {
                // This overwrites the copy that SKU reset later rebuilds visible metadata from.
                state.shipping.copy(originalShippingInfoMetadata = event.shippingInfoMetadata)
            }
        }
        state.copy(shipping = newShipping)
    }

/**
 * Shipping part specific reducer.
 */
private val purchaseReducer: ItemStoreActionReducer<PurchaseSelection> =
    ItemStoreActionReducer(PurchaseSelection::class.java.simpleName) { state, action ->
        val selection = action as PurchaseSelection
        // Any selection that is not Selected, or has no purchase type, is treated as Regular.
        val membershipType = (selection as? PurchaseSelection.Selected)?.purchaseType ?: MembershipType.Regular
        val shippingInfo = state.shipping.shippingInfoMetadata
        val isHanpukaiOrSubSelected = state.isDisplayable || state.isHanpukai
        // Variants are looked up for the chosen membership type, which can differ from the current
        // isDisplayable flag.
        val variants = state.sku.variantsFor((membershipType == MembershipType.Subscription))
        val hasSingle = variants?.size == 1
        // Description mode applies when no SKU is selected and the item does not have exactly one
        // variant.
        val showDescription = !state.sku.hasSelectedSku() && !hasSingle
        // Subscription prefers first and falls back to base; Regular uses standard.
        val shippingData = when(membershipType) {
                MembershipType.Subscription -> {
                    shippingInfo?.first ?: shippingInfo?.base
                }
                MembershipType.Regular -> {
                    shippingInfo?.standard
                }
        }
        // In description mode the existing caption is kept, because no variant fixes the shipping
        // data yet.
        val updatedCaption = if (showDescription) {
            state.shipping.deliveryCaption
        } else {
            ItemUtil.getDeliveryCaption(shippingData)
        }

        // The prefecture state is derived from isDisplayable or isHanpukai, not from the
        // membership type just selected.
        val deliveryCaption = state.shipping.copy(
                shippingViewType = prefectureState(isHanpukaiOrSubSelected, shippingInfo),
                deliveryCaptionViewType = if (showDescription) {
                    DeliveryCaptionViewType.SelectionRequired
                } else {
                    DeliveryCaptionViewType.Shown
                },
                deliveryCaption = updatedCaption,
                isDcpShown =
                if (showDescription) {
                    // In description mode the DCP flag comes from the tax-included non-identical
                    // check; otherwise it comes from the current standard metadata.
                    isNoneIdenticalTaxIncluded(state)
                } else {
                    isDcp(state)
                }
        )
        state.copy(shipping = deliveryCaption)
    }

/**
 * Each accessor returns the same single reducer instance on every call.
 */
fun purchaseReducer(): ItemStoreActionReducer<PurchaseSelection> = purchaseReducer

fun itemScreenReducer(): ItemStoreActionReducer<ItemScreenAction> = shippingScreenReducer

fun shippingReducer(): ItemStoreActionReducer<ShippingEvent> = shippingReducer

fun skuReducer(): ItemStoreActionReducer<SkuAction> = skuReducer

/**
 * The result is false when the metadata or its standard entry is missing, or when isDCP is null.
 */
fun isDcp(state: ItemState): Boolean = state.shipping.shippingInfoMetadata?.standard?.isDCP ?: false

fun isNoneIdenticalTaxIncluded(state: ItemState): Boolean {
    // A missing tax flag counts as not tax-included, which makes the whole check false.
    val isTaxIncluded = state.itemResponse.isTaxIncluded ?: false
    // The check is true only when both the non-identical condition and tax inclusion hold.
    return with(VariantParamBuilder) { state.isNoneIdentical() } && isTaxIncluded
}

/**
 * For Hanpukai or subscription, either base or first must exist; otherwise standard must exist.
 * For example, true with only standard present gives NoShippingDisplay.
 */
fun prefectureState(isHanpukaiOrSubSelected: Boolean, shippingInfoMetadata: ShippingInfoMetadata?): PrefectureState = if (isHanpukaiOrSubSelected) {
    if (shippingInfoMetadata?.base != null || shippingInfoMetadata?.first != null) {
        PrefectureState.PrefectureSelected
    } else {
        PrefectureState.NoShippingDisplay
    }
} else {
    if (shippingInfoMetadata?.standard != null) {
        PrefectureState.PrefectureSelected
    } else {
        PrefectureState.NoShippingDisplay
    }
}
