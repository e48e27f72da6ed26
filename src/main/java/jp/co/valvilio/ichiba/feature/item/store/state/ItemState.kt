/*
 * Holds the whole item-screen store state as one immutable data class of sub-states, and derives
 * display and availability flags from them. The derived properties are getters with no backing
 * fields, so each read recomputes from itemResponse (sell type, inventory type, subscription
 * eligibility) together with sku, itemDisplay and customization. A changed state is a new
 * instance, such as one made by copy, and every flag follows whichever sub-states that instance
 * holds.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import unnamed.CustomizationState
import unnamed.DualPriceState
import unnamed.GenreKaimawariState
import unnamed.InstallmentPaymentState
import unnamed.ItemCategoryState
import unnamed.ItemDisplayState
import unnamed.ItemUiMode
import unnamed.MakerContentState
import unnamed.MemberInfoState
import unnamed.MNOBannerState
import unnamed.PickupTopicState
import unnamed.PointsState
import unnamed.PriceShippingMsgState
import unnamed.PriceState
import unnamed.ResponseErrorState
import unnamed.SkuAvailabilityChecker
import unnamed.SkuOptionState
import unnamed.SpecTableState
import unnamed.StoreState
import unnamed.UiEventState

/**
 * Every sub-state has a default, so ItemState() is a complete empty state; only config and
 * onGoingEvent start as null.
 */
data class ItemState(
    val itemResponse: MinifiedItemResponse = MinifiedItemResponse(),
    val quantity: QuantityState = QuantityState(),
    val sku: SkuState = SkuState(),
    val bookmark: BookmarkState = BookmarkState(),
    val gift: GiftState = GiftState(),
    val description: DescriptionState = DescriptionState(),
    val images: ImagesState = ImagesState(),
    val shipping: ShippingState = ShippingState(),
    val price: PriceState = PriceState(),
    val dualPrice: DualPriceState = DualPriceState(),
    val memberInfo: MemberInfoState = MemberInfoState(),
    val variantDetails: VariantDetailsState = VariantDetailsState(),
    val config: ConfigState? = null,
    val onGoingEvent: OnGoingEvent? = null,
    val skuOption: SkuOptionState = SkuOptionState(),
    val specTable: SpecTableState = SpecTableState(),
    val customization: CustomizationState = CustomizationState(),
    val skuError: SkuErrorState = SkuErrorState(),
    val makerContent: MakerContentState = MakerContentState(),
    val points: PointsState = PointsState(),
    val coupon: CouponState = CouponState(),
    val uiEvent: UiEventState = UiEventState(),
    val shop: ShopState = ShopState(),
    val priceShippingMsg: PriceShippingMsgState = PriceShippingMsgState(),
    val responseError: ResponseErrorState = ResponseErrorState(),
    val cardCampaign: CardCampaignState = CardCampaignState(),
    val reviews: ReviewsState = ReviewsState(),
    val bundle: BundleState = BundleState(),
    val pickupTopic: PickupTopicState = PickupTopicState(),
    val itemCategory: ItemCategoryState = ItemCategoryState(),
    val itemDisplay: ItemDisplayState = ItemDisplayState(),
    val genreKaimawari: GenreKaimawariState = GenreKaimawariState(),
    val mnoBanner: MNOBannerState = MNOBannerState(),
    val installmentPayment: InstallmentPaymentState = InstallmentPaymentState()
): StoreState {

    // True only when the response's detailSellType is the Hanpukai case, checked by type rather
    // than by equality.
    val isHanpukai: Boolean
        get() = itemResponse.detailSellType is DetailSellType.Hanpukai

    // False when no SKU is selected, when inventory is not SKU-based, or when the selected variant
    // fails SkuAvailabilityChecker.isAvailable.
    val isSkuAvailable: Boolean
        get() = sku.selectedSku
            .takeUnless { it == noSkuKey }
            ?.let { skuCode ->
                if (itemResponse.inventoryType !is InventoryType.Sku) return@let false
                // This return leaves the whole getter, not just the lambda. A SKU code with no
                // matching variant yields false, as does a variant the checker rejects.
                return sku.variantBySku(skuCode)?.let(SkuAvailabilityChecker::isAvailable) ?: false
            }
            ?: false

    // Mirrors itemResponse.isSubscriptionEligible with no other condition.
    val isForSale: Boolean
        get() = itemResponse.isSubscriptionEligible

    // Both conditions must hold. When isForSale is false, hasBlockingState is never called because
    // of short-circuiting.
    val isDisplayable: Boolean
        get() = isForSale && itemDisplay.hasBlockingState()

    // True when no SKU is selected, whatever the customization state. Otherwise it depends only on
    // hasCustomizationOptions.
    val isCustomizationSatisfied: Boolean
        get() = sku.hasSelectedSku().not() || customization.hasCustomizationOptions

    // For example, Sku inventory with selectedSku "A1" gives ErrorUiMode, and with nothing
    // selected gives EmptyUiMode. Normal inventory is always ReadyUiMode, and every other
    // inventory type falls to ClosedUiMode.
    val inventoryStatus: ItemUiMode
        get() = when (itemResponse.inventoryType) {
            is InventoryType.Normal -> ItemUiMode.ReadyUiMode
            is InventoryType.Sku -> when (sku.selectedSku) {
                // Since noSkuKey is null, this branch matches exactly when selectedSku is null.
                noSkuKey -> ItemUiMode.EmptyUiMode
                else -> ItemUiMode.ErrorUiMode
            }
            else -> ItemUiMode.ClosedUiMode
        }

    // noSkuKey is shared by isSkuAvailable and inventoryStatus, so changing its value changes how
    // both treat an unselected SKU.
    companion object {
        // Selected SKU value that means no SKU has been chosen
        val noSkuKey: String? = null
    }
}
