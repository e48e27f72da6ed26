package jp.co.valvilio.ichiba.feature.item.store.state

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import unnamed.CustomizationState2
import unnamed.DualPriceState
import unnamed.GenreKaimawariState
import unnamed.InstallmentPaymentState
import unnamed.ItemCategoryState
import unnamed.ItemDisplayState
import unnamed.ItemUiMode
import unnamed.MakerContentState
import unnamed.MemberInfoState3
import unnamed.MnoBannerState
import unnamed.PickupTopicState
import unnamed.PointsState
import unnamed.PriceShippingMsgState
import unnamed.PriceState
import unnamed.ResponseErrorState
import unnamed.SkuListRules
import unnamed.SkuOptionState
import unnamed.SpecTableState
import unnamed.StoreState
import unnamed.UiEventState

/**
 * Every sub-state has a default, so ItemState() is a complete empty state; only configData and
 * onGoingEvent start as null.
 */
data class ItemState(
    val minifiedItemResponse: MinifiedItemResponse = MinifiedItemResponse(),
    val quantityState: QuantityState = QuantityState(),
    val skuState: SkuState = SkuState(),
    val bookmarkState: BookmarkState = BookmarkState(),
    val giftState: GiftState = GiftState(),
    val descriptionState: DescriptionState = DescriptionState(),
    val imagesState: ImagesState = ImagesState(),
    val shippingState: ShippingState = ShippingState(),
    val priceState: PriceState = PriceState(),
    val dualPriceState: DualPriceState = DualPriceState(),
    val memberInfoState: MemberInfoState3 = MemberInfoState3(),
    val variantDetailsState: VariantDetailsState = VariantDetailsState(),
    val configData: ConfigState? = null,
    val onGoingEvent: OnGoingEvent? = null,
    val skuOptionState: SkuOptionState = SkuOptionState(),
    val specTableState: SpecTableState = SpecTableState(),
    val customizationState: CustomizationState2 = CustomizationState2(),
    val skuErrorState: SkuErrorState = SkuErrorState(),
    val makerContentState: MakerContentState = MakerContentState(),
    val pointsState: PointsState = PointsState(),
    val couponState: CouponState = CouponState(),
    val uiEventState: UiEventState = UiEventState(),
    val shopState: ShopState = ShopState(),
    val priceShippingMsgState: PriceShippingMsgState = PriceShippingMsgState(),
    val responseErrorState: ResponseErrorState = ResponseErrorState(),
    val cardCampaignState: CardCampaignState = CardCampaignState(),
    val reviewsState: ReviewsState = ReviewsState(),
    val bundleState: BundleState = BundleState(),
    val pickupTopicState: PickupTopicState = PickupTopicState(),
    val itemCategoryState: ItemCategoryState = ItemCategoryState(),
    val itemDisplayState: ItemDisplayState = ItemDisplayState(),
    val genreKaimawariState: GenreKaimawariState = GenreKaimawariState(),
    val mnoBannerState: MnoBannerState = MnoBannerState(),
    val installmentPaymentState: InstallmentPaymentState = InstallmentPaymentState()
): StoreState {

    val isHanpukai: Boolean
        get() = minifiedItemResponse.detailSellType is DetailSellType.Hanpukai

    // False when no SKU is selected, when inventory is not SKU-based, or when the selected variant
    // fails SkuListRules.isAvailable.
    val isSkuAvailable: Boolean
        get() = skuState.selectedSku
            .takeUnless { it == noSkuKey }
            ?.let { skuCode ->
                if (minifiedItemResponse.inventoryType !is InventoryType.Sku) return@let false
                // This return leaves the getter itself through the inline let; a SKU code with no
                // matching variant counts as unavailable.
                return skuState.variantBySku(skuCode)?.let(SkuListRules::isAvailable) ?: false
            }
            ?: false

    val isForSale: Boolean
        get() = minifiedItemResponse.isSubscriptionEligible

    // Both conditions must hold; isForSale reads the subscription eligibility flag.
    val isDisplayable: Boolean
        get() = isForSale && itemDisplayState.hasBlockingState()

    // True whenever no SKU is selected; otherwise it depends on customization options existing.
    val isCustomizationSatisfied: Boolean
        get() = skuState.hasSelectedSku().not() || customizationState.hasCustomizationOptions()

    // Normal inventory always maps to ReadyUiMode, and any type other than Normal or Sku maps to
    // ClosedUiMode.
    val inventoryStatus: ItemUiMode
        get() = when (minifiedItemResponse.inventoryType) {
            is InventoryType.Normal -> ItemUiMode.ReadyUiMode
            is InventoryType.Sku -> when (skuState.selectedSku) {
                // Because noSkuKey is null, this branch matches a SKU item with nothing selected.
                noSkuKey -> ItemUiMode.EmptyUiMode
                else -> ItemUiMode.ErrorUiMode
            }
            else -> ItemUiMode.ClosedUiMode
        }

    companion object {
        // Selected SKU value that means no SKU has been chosen
        val noSkuKey: String? = null
    }
}
