/*
 * Holds the shipping part of an item screen's UI state and works out what that section shows from
 * it. The transition methods withFirstVariant and withVariant take a ShippingInfoMetadata with
 * standard, base and first ShippingInfoData. They turn each into a ShippingFeeType through
 * getFeeTypeFromCheapest or getFeeTypeForFirstResult, both of which end in toShippingFeeType. Each
 * returns a new ShippingState that carries over the prefecture, disclaimer, user-change and
 * original-metadata fields from the receiver. The display helpers then read these fields and
 * return (visible, text, color) triples or (text, color) pairs built from Android resources.
 * Nothing is mutated, so callers must keep the returned copy.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.store.type.ShippingFeeType
import jp.co.valvilio.ichiba.feature.item.store.type.StockDisplayType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoMetadata
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryDisplayType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ErrorCode
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsFees
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResult
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsTermDiscount
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.android.R
import unnamed.DeliveryCaptionViewType
import unnamed.PrefectureState
import unnamed.StringResourceIds10

/**
 * Immutable state for shipping-related UI, together with the text and color
 * decisions derived from it.
 */
data class ShippingState(
    /** Current shipping data, or null when not available. */
    val shippingInfoMetadata: ShippingInfoMetadata? = null,
    /** The original shipping data, kept across state transitions. */
    val originalShippingInfoMetadata: ShippingInfoMetadata? = null,
    /** Controls whether the prefecture row is hidden, prompting "please select option", or showing prefecture. */
    val shippingViewType: PrefectureState = PrefectureState.PrefectureHidden,
    /** Controls delivery caption visibility (shown/prompt/hidden). */
    val deliveryCaptionViewType: DeliveryCaptionViewType = DeliveryCaptionViewType.Hidden,
    val standardShippingFeeType: ShippingFeeType = ShippingFeeType.Unknown.instance,
    val baseShippingFeeType: ShippingFeeType = ShippingFeeType.Unknown.instance,
    val firstShippingFeeType: ShippingFeeType = ShippingFeeType.Unknown.instance,
    /** The prefecture selected for shipping, or null when none is set. */
    val selectedPrefecture: PrefectureInfo? = null,
    val deliveryCaption: CharSequence? = null,
    val shouldHideDisclaimerText: Boolean = false,
    val isPrefectureChangedByUser: Boolean = false,
    val isDcpShown: Boolean? = false
) {
    /** Extracts (fromDate, toDate, TermDiscount) for display, or nulls when unavailable. */
    fun getCheapestTermDiscount(shippingInfoData: ShippingInfoData?): Triple<String?, String?, ShippingDetailsTermDiscount?> {
        // Everything comes from the cheapest delivery option. With null data or no cheapest
        // option, the result is Triple(null, null, null). The start and end date strings are
        // passed on unparsed.
        val termDiscount = shippingInfoData?.getCheapestDeliveryOption()?.termDiscount
        return Triple(
            termDiscount?.startDate,
            termDiscount?.endDate,
            termDiscount
        )
    }

    /**
     * Resolves the stock status label for inventory display as
     * (visible, text, color resource).
     */
    fun getStockStatusDisplay(
        data: ItemState, context: Context
    ): Triple<Boolean, String?, Int> {
        val inventoryType = data.itemResponse.inventoryType
        val featureItemResponse = data.itemResponse.itemFeatures
        val skuUiState = data.sku
        // The variant for the selected SKU may be null, and then stockCount is null when it is
        // formatted into the stock-count string.
        val variant = skuUiState.variantBySku(skuUiState.selectedSku)
        val stockCount = variant?.quantity
        // These values are computed before the blocked check, but only the prefecture-selected
        // branch reads them.
        val stockDisplayType =
            skuUiState.stockDisplayType(skuUiState.selectedSku, featureItemResponse)
        // No stock text at all for items whose stock is not to be shown.
        if (isSkuSelectionBlocked(data.itemResponse)) {
            return Triple(
                false, null, R.color.rakuten_black
            )
        }
        // The prefecture view type decides the label once the item is not blocked.
        // NoShippingDisplay always prompts for a selection, and PrefectureHidden always hides the
        // label.
        return when (shippingViewType) {
            is PrefectureState.PrefectureSelected -> {
                // SKU inventory with noSkuKey means no option has been picked, so the prompt is
                // shown instead of a count. Other inventory types skip this check and go on to the
                // stock display type even with noSkuKey.
                if (inventoryType is InventoryType.Sku && skuUiState.selectedSku == ItemState.noSkuKey) {
                    // We should display an "please select option" message
                    Triple(
                        true, context.resources.getString(StringResourceIds10.sku_selection_required), R.color.color_9c9c9c
                    )
                } else when (stockDisplayType) {
                    is StockDisplayType.StockCount -> Triple(
                        true, context.resources.getString(
                            StringResourceIds10.item_stock_count, stockCount
                        ), R.color.rakuten_black
                    )
                    is StockDisplayType.StatusFew -> Triple(
                        true,
                        context.resources.getString(StringResourceIds10.item_few_left),
                        R.color.rakuten_black
                    )
                    is StockDisplayType.Unknown -> Triple(
                        false, null, R.color.rakuten_black
                    )
                }
            }
            is PrefectureState.NoShippingDisplay -> Triple(
                true, context.resources.getString(StringResourceIds10.sku_selection_required), R.color.color_9c9c9c
            )
            is PrefectureState.PrefectureHidden -> {
                // Prefecture hidden: no stock text is rendered
                Triple(
                    false, null, R.color.rakuten_black
                )
            }
        }
    }

    /**
     * Whether base and first fees are both known and distinct.
     */
    fun hasDistinctFees(): Boolean = firstShippingFeeType != ShippingFeeType.Unknown.instance
            && baseShippingFeeType != ShippingFeeType.Unknown.instance
            && firstShippingFeeType != baseShippingFeeType

    /**
     * Whether DCP is actually displayed on screen: only while the delivery caption
     * is shown, and then as [isDcpShown] says.
     */
    fun isDcpDisplayed(): Boolean = when (deliveryCaptionViewType) {
        is DeliveryCaptionViewType.Shown -> isDcpShown == true
        is DeliveryCaptionViewType.SelectionRequired,
        is DeliveryCaptionViewType.Hidden -> false
    }

    /**
     * Resolves the shipping fee from the cheapest shipping info.
     */
    fun getFeeTypeFromCheapest(shippingInfoData: ShippingInfoData?): ShippingFeeType {
        // Only null data gives Unknown directly. Non-null data with no cheapest option passes null
        // fees to toShippingFeeType, which also ends in Unknown because finalFee is null and there
        // are no errors.
        return if (shippingInfoData == null) {
            ShippingFeeType.Unknown.instance
        } else {
            toShippingFeeType(shippingInfoData.getCheapestDeliveryOption()?.fees)
        }
    }

    /**
     * Resolves the shipping fee of [shippingInfoData] for the carrier and method of
     * [firstCheapestShippingDetailsResult], or from its cheapest option when that is null.
     */
    @VisibleForTesting
    fun getFeeTypeForFirstResult(
        shippingInfoData: ShippingInfoData?,
        firstCheapestShippingDetailsResult: ShippingDetailsResult?
    ): ShippingFeeType {
        // The three branches run in order: null data gives Unknown, a missing first result falls
        // back to the cheapest option, and otherwise the option matching the result's method and
        // carrier is used.
        return if (shippingInfoData == null) {
            ShippingFeeType.Unknown.instance
        } else if (firstCheapestShippingDetailsResult == null) {
            getFeeTypeFromCheapest(shippingInfoData)
        } else {
            // The method is passed before the carrier. When no option matches, the fees are null
            // and the result is Unknown.
            toShippingFeeType(shippingInfoData.getShippingResultBasedOnCarrierAndMethod(
                firstCheapestShippingDetailsResult.shippingMethod,
                firstCheapestShippingDetailsResult.shippingCarrier
            )?.fees)
        }
    }

    /**
     * True when no stock text may be shown: the stock is hidden, or the item has SKU
     * inventory and is neither a Normal nor a Hanpukai item.
     */
    fun isSkuSelectionBlocked(minifiedItemResponse: MinifiedItemResponse): Boolean {
        // A missing itemFeatures or inventoryDisplayType counts as HiddenStock, so the item is
        // blocked.
        val inventoryDisplayType =
            minifiedItemResponse.itemFeatures?.inventoryDisplayType ?: InventoryDisplayType.HiddenStock
        val detailSellType = minifiedItemResponse.detailSellType
        val inventoryType = minifiedItemResponse.inventoryType
        // This is true when the sell type is Normal or Hanpukai, or when the inventory is not
        // SKU-based. For example, SKU inventory with any other sell type gives false, which blocks
        // the item even when stock is visible.
        val isTypeSupportedSku = listOf(DetailSellType.Normal, DetailSellType.Hanpukai)
            .any { it == detailSellType } || inventoryType !is InventoryType.Sku
        return inventoryDisplayType == InventoryDisplayType.HiddenStock || isTypeSupportedSku.not()
    }

    /**
     * Determines if back-order is available for the selected (or first) variant
     * while the delivery caption is shown.
     */
    fun isBackOrderAvailable(data: ItemState): Boolean {
        val inventoryType = data.itemResponse.inventoryType
        val skuUiState = data.sku
        // With no SKU selected, the first displayable variant's skuId is used instead. It is null
        // when there is no such variant.
        val selectedSku = if (skuUiState.hasSelectedSku()) {
            skuUiState.selectedSku
        } else {
            skuUiState.firstVariant(data.isDisplayable)?.skuId
        }

        // Only Sku, Normal and Unknown inventory can show back-order. Any other inventory type
        // returns false.
        val isSupportedInventoryType = inventoryType is InventoryType.Sku
                || inventoryType == InventoryType.Normal
                || inventoryType == InventoryType.Unknown
        // This repeats the caption checks of shouldShowDeliveryCaption but does not look at
        // shouldHideDisclaimerText, so back-order can be true while the disclaimer is hidden.
        val isDeliveryCaptionShown =
            deliveryCaptionViewType == DeliveryCaptionViewType.Shown && deliveryCaption.isNotNullOrBlank() && isSupportedInventoryType

        // The variant's backOrderFlag must be exactly true. A missing variant or a null flag gives
        // false.
        return isDeliveryCaptionShown && skuUiState.variantBySku(selectedSku)?.backOrderFlag == true
    }

    /**
     * Whether the delivery caption is shown and its disclaimer text is not hidden.
     */
    fun shouldShowDeliveryCaption(): Boolean {
        // All three conditions must hold. A blank caption counts as absent here because
        // isNotNullOrBlank is used.
        return deliveryCaptionViewType == DeliveryCaptionViewType.Shown && deliveryCaption.isNotNullOrBlank() && !shouldHideDisclaimerText
    }

    // -------------------------------------------------------------------
    // State transitions (pure functions returning new copies)
    // -------------------------------------------------------------------

    /**
     * Apply shipping info using the first variant, or without a variant when there is none.
     */
    fun withFirstVariant(
        firstVariant: VariantsItem?,
        shippingInfoMetadata: ShippingInfoMetadata?,
        isDcpShown: Boolean?,
        deliveryCaptionViewType: DeliveryCaptionViewType,
        isHanpukaiOrSubSelected: Boolean,
        isSubscriptionSelected: Boolean
    ): ShippingState {
        // A non-null variant goes to withVariant, which always sets PrefectureSelected and
        // computes a caption. On that path isHanpukaiOrSubSelected is not used.
        return if (firstVariant != null) {
            withVariant(
                variant = firstVariant,
                shippingInfoMetadata = shippingInfoMetadata,
                isDcpShown = isDcpShown,
                deliveryCaptionViewType = deliveryCaptionViewType,
                isSubscriptionSelected = isSubscriptionSelected
            )
        } else {
            val viewType = if (isHanpukaiOrSubSelected) {
                // For Hanpukai or subscription, shipping is hidden only when base and first are
                // both null. Either one being present is enough to show the prefecture.
                if (shippingInfoMetadata?.base == null && shippingInfoMetadata?.first == null) {
                    PrefectureState.NoShippingDisplay
                } else {
                    PrefectureState.PrefectureSelected
                }
            } else {
                // Otherwise only the standard data counts. A null standard gives NoShippingDisplay
                // even when base or first exist.
                if (shippingInfoMetadata?.standard == null) {
                    PrefectureState.NoShippingDisplay
                } else {
                    PrefectureState.PrefectureSelected
                }
            }
            val standardShippingFeeType = getFeeTypeFromCheapest(shippingInfoMetadata?.standard)
            // The base fee is looked up for the carrier and method of the first data's cheapest
            // option, so it refers to the same route as firstShippingFeeType. hasDistinctFees
            // compares these two.
            val baseShippingFeeType = getFeeTypeForFirstResult(
                shippingInfoMetadata?.base,
                shippingInfoMetadata?.first?.getCheapestDeliveryOption()
            )
            val firstShippingFeeType = getFeeTypeFromCheapest(shippingInfoMetadata?.first)

            // deliveryCaption is not passed here, so it resets to null in this copy. The
            // prefecture, disclaimer, user-change and original-metadata fields come from the
            // receiver.
            ShippingState(
                shippingInfoMetadata = shippingInfoMetadata,
                originalShippingInfoMetadata = originalShippingInfoMetadata,
                shippingViewType = viewType,
                deliveryCaptionViewType = deliveryCaptionViewType,
                standardShippingFeeType = standardShippingFeeType,
                baseShippingFeeType = baseShippingFeeType,
                firstShippingFeeType = firstShippingFeeType,
                selectedPrefecture = selectedPrefecture,
                shouldHideDisclaimerText = shouldHideDisclaimerText,
                isPrefectureChangedByUser = isPrefectureChangedByUser,
                isDcpShown = isDcpShown
            )
        }
    }

    /**
     * Apply shipping info after a variant is selected.
     */
    fun withVariant(
        variant: VariantsItem?,
        shippingInfoMetadata: ShippingInfoMetadata?,
        isDcpShown: Boolean? = false,
        deliveryCaptionViewType: DeliveryCaptionViewType = DeliveryCaptionViewType.Hidden,
        isSubscriptionSelected: Boolean = false
    ): ShippingState {
        // With a subscription selected, the caption source is first, or base when first is null.
        // Otherwise it is standard. The Elvis operator binds only inside the if branch.
        val cheapestDeliveryOptionData =
            if (isSubscriptionSelected) shippingInfoMetadata?.first ?: shippingInfoMetadata?.base
            else shippingInfoMetadata?.standard
        val standardShippingFeeType =
            getFeeTypeFromCheapest(shippingInfoMetadata?.standard)
        val baseShippingFeeType = getFeeTypeForFirstResult(
            shippingInfoMetadata?.base,
            shippingInfoMetadata?.first?.getCheapestDeliveryOption()
        )
        val firstShippingFeeType =
            getFeeTypeFromCheapest(shippingInfoMetadata?.first)
        // The caption is derived from the same option set chosen above, not always from standard.
        val deliveryCaptionText = ItemUtil.getDeliveryCaption(cheapestDeliveryOptionData)

        // shippingViewType is always PrefectureSelected here, whatever data the metadata holds.
        return ShippingState(
            shippingInfoMetadata = shippingInfoMetadata,
            originalShippingInfoMetadata = originalShippingInfoMetadata,
            shippingViewType = PrefectureState.PrefectureSelected,
            deliveryCaptionViewType = deliveryCaptionViewType,
            standardShippingFeeType = standardShippingFeeType,
            baseShippingFeeType = baseShippingFeeType,
            firstShippingFeeType = firstShippingFeeType,
            selectedPrefecture = selectedPrefecture,
            deliveryCaption = deliveryCaptionText,
            shouldHideDisclaimerText = shouldHideDisclaimerText,
            isPrefectureChangedByUser = isPrefectureChangedByUser,
            isDcpShown = isDcpShown
        )
    }

    /**
     * A member extension that prefixes "+", so "abc" becomes "+abc". It is only callable within
     * this class's scope.
     */
    fun String.withPlusPrefix(): String = "+$this"

    /**
     * Each of these helpers only reads lazyCheck.value. The check runs the first time the when
     * chain in toShippingFeeType reaches it, and its cached result is reused after that.
     */
    @Suppress("IgnoredReturnValue")
    private fun isZeroFee(lazyCheck: Lazy<Boolean>): Boolean = lazyCheck.value

    @Suppress("IgnoredReturnValue")
    private fun hasNonZeroFee(lazyCheck: Lazy<Boolean>): Boolean = lazyCheck.value

    @Suppress("IgnoredReturnValue")
    private fun hasNoFinalFee(lazyCheck: Lazy<Boolean>): Boolean = lazyCheck.value

    @Suppress("IgnoredReturnValue")
    private fun freeShippingLabel(lazyLabel: Lazy<Pair<String?, Int?>>): Pair<String?, Int?> = lazyLabel.value

    // -------------------------------------------------------------------
    // Display-formatting helpers
    // -------------------------------------------------------------------

    fun buildShippingMethodLabel(
        context: Context,
        carrierName: String,
        methodName: String,
        individualShipping: Boolean,
    ): SpannedString {
        val builder = SpannableStringBuilder()
        // An empty carrier name gives the method name alone. Otherwise the method and carrier are
        // formatted into the carrier resource string in that order.
        builder.append(
            if (carrierName.isNotEmpty()) {
                context.resources.getString(
                    StringResourceIds10.international_shipping_method_with_carrier,
                    methodName, carrierName
                )
            } else {
                methodName
            }
        )
        // The individual-shipping string is added straight after the method text, with no
        // separator added by this code.
        if (individualShipping) {
            builder.append(context.getString(StringResourceIds10.individual_shipping))
        }
        // The builder is copied into an immutable SpannedString for the caller.
        return SpannedString(builder)
    }

    /** Builds the cheapest shipping option display text. */
    fun buildCheapestShippingLabel(
        context: Context,
        shippingInfoData: ShippingInfoData?
    ): SpannedString {
        // A missing option or name becomes an empty string, so the label can end up empty.
        val deliveryCarrierName =
            shippingInfoData?.getCheapestDeliveryOption()?.carrierName.orEmpty()
        // Both isSingleItemShipping and supportOneTariff on the cheapest option must be true. A
        // null for either counts as false.
        val isForceGroupingShipping =
            (shippingInfoData?.isSingleItemShipping ?: false) &&
                    (shippingInfoData?.getCheapestDeliveryOption()?.supportOneTariff ?: false)
        val deliveryMethodName =
            shippingInfoData?.getCheapestDeliveryOption()?.methodName.orEmpty()

        return buildShippingMethodLabel(
            context,
            deliveryCarrierName,
            deliveryMethodName,
            isForceGroupingShipping
        )
    }

    /**
     * Resolves the delivery caption display: visibility, text, and color.
     */
    fun getDeliveryCaptionDisplay(context: Context): Triple<Boolean, CharSequence?, Int> {
        return when (deliveryCaptionViewType) {
            is DeliveryCaptionViewType.Shown -> {
                // Only a null or empty caption hides the label. A whitespace-only caption is still
                // shown here, unlike the isNotNullOrBlank checks elsewhere.
                if (deliveryCaption.isNullOrEmpty()) Triple(
                    false, null, R.color.rakuten_black
                )
                else Triple(
                    true, deliveryCaption, R.color.rakuten_black
                )
            }

            is DeliveryCaptionViewType.SelectionRequired -> Triple(
                true, context.resources.getString(StringResourceIds10.sku_selection_required), R.color.color_9c9c9c
            )

            is DeliveryCaptionViewType.Hidden -> Triple(
                false, null, R.color.rakuten_black
            )
        }
    }

    /**
     * Returns (fslTextColor, regularTextColor) pair.
     */
    fun getShippingTextColors(isFSLItem: Boolean): Pair<Int, Int> {
        // An FSL item gets a parsed color for its FSL text and white for the regular text. A
        // non-FSL item gets the reverse, so exactly one of the two colors is white.
        val fslTextColor = if (isFSLItem) Color.parseColor("#717171") else Color.WHITE
        val regularTextColor = if (!isFSLItem) Color.parseColor("#9C9C9C") else Color.WHITE
        return fslTextColor to regularTextColor
    }

    /**
     * Returns overseas shipping display text.
     */
    fun getOverseasShippingText(
        context: Context,
        shippingInfoData: ShippingInfoData?
    ): String {
        // Null data or a null flag both lead to the not-supported text.
        val isShippingSupported = shippingInfoData?.isInternationalShippingSupported == true
        val internationalShippingResId = if (isShippingSupported) {
            StringResourceIds10.oversea_shipping_supported_text
        } else {
            StringResourceIds10.oversea_shipping_not_supported_text
        }
        val internationalShippingText = context.resources.getString(internationalShippingResId)

        return internationalShippingText
    }

    /**
     * Computes the shipping fee label and color for display.
     *
     * `null to null` when there is no shipping fee to display.
     */
    fun getShippingFeeLabel(context: Context, shippingFeeType: ShippingFeeType): Pair<String?, Int?> {
        // PostageExclude and Free use feeText with no arguments, and DeliveryFee formats finalFee
        // into it. In each case the type's own color value is returned unresolved. Unknown gives
        // null to null.
        return if (shippingFeeType is ShippingFeeType.PostageExclude || shippingFeeType is ShippingFeeType.Free) {
            context.getString(shippingFeeType.feeText) to shippingFeeType.color
        } else if (shippingFeeType is ShippingFeeType.DeliveryFee) {
            context.getString(shippingFeeType.feeText, shippingFeeType.finalFee) to shippingFeeType.color
        } else {
            null to null
        }
    }

    /**
     * Computes the shipping fee label and color for display.
     *
     * Free shipping shown → free shipping label in red.
     */
    fun getShippingFeeColorLabel(isFreeShippingShown: Boolean, context: Context, shippingFeeType: ShippingFeeType): Pair<String?, Int?> {
        // The Lazy delays loading the string and color until a branch needs them. Both
        // free-shipping branches share it, so it is built at most once.
        val freeShippingLazy = lazy { Pair<String?, Int?>(context.getString(StringResourceIds10.free_shipping), context.getColor(R.color.rakuten_red)) }
        // isFreeShippingShown takes priority over the fee type. Even an Unknown fee then gets the
        // free-shipping label.
        return if (isFreeShippingShown){
            freeShippingLabel(freeShippingLazy)
        }
        else if (shippingFeeType is ShippingFeeType.PostageExclude) {
            // Unlike getShippingFeeLabel, the colors here are resolved with context.getColor, so
            // the pair holds color values, not resource ids.
            context.getString(shippingFeeType.feeText) to context.getColor(R.color.color_9c9c9c)
        } else if (shippingFeeType is ShippingFeeType.Free){
            freeShippingLabel(freeShippingLazy)
        } else if (shippingFeeType is ShippingFeeType.DeliveryFee) {
            // The delivery fee text gets a "+" prefix. For example, formatted text "X" becomes
            // "+X".
            context.getString(shippingFeeType.feeText, shippingFeeType.finalFee).withPlusPrefix() to context.getColor(R.color.color_9c9c9c)
        } else {
            null to null
        }
    }

    /**
     * Maps [ShippingDetailsFees] to a [ShippingFeeType] (ADT).
     */
    @VisibleForTesting
    fun toShippingFeeType(fee: ShippingDetailsFees?): ShippingFeeType {
        // Either of the two error codes means postage is excluded, whatever finalFee holds. A null
        // fee, a null error list or an empty error list give false.
        val hasRemoteShippingError =
            fee?.errors?.any { detailsError ->
                detailsError?.code in listOf(
                    ErrorCode.ShippingFeeDataNotFound.code,
                    ErrorCode.ShippingFeeCannotBeCalculatedForRemoteArea.code
                )
            } ?: false
        // Each check repeats the error guard, so each one stays correct on its own terms.
        val finalFeeIsZeroLazy = lazy {
            (!hasRemoteShippingError && fee?.finalFee == 0.0)
        }
        val finalFeeIsNotZeroLazy = lazy {
            (!hasRemoteShippingError && (fee?.finalFee ?: 0.0) != 0.0)
        }
        val finalFeeIsNullLazy = lazy {
            (!hasRemoteShippingError && fee?.finalFee == null) }

        // The order matters. The error check comes first, then zero, then non-zero, then null. For
        // example, a fee of 0.0 with a remote-area error gives PostageExclude, not Free.
        return when {
            hasRemoteShippingError -> ShippingFeeType.PostageExclude.instance
            isZeroFee(finalFeeIsZeroLazy) -> ShippingFeeType.Free.instance
            hasNonZeroFee(finalFeeIsNotZeroLazy) -> {
                // toLong truncates toward zero, so a finalFee of 500.9 becomes 500.
                val feeInLong = fee?.finalFee?.toLong()
                ShippingFeeType.DeliveryFee(feeInLong)
            }
            // A null finalFee with no error gives Unknown. The else branch also gives Unknown.
            hasNoFinalFee(finalFeeIsNullLazy) -> ShippingFeeType.Unknown.instance
            else -> ShippingFeeType.Unknown.instance
        }
    }
}
