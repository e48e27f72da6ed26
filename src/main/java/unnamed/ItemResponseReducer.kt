package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.CouponState
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse

/**
 * The item screen response into the state's item (the minified response that the sections, the cart and
 * tracking read), its images and the shop's coupons. It runs before the other response reducers, which read the
 * item from the state.
 */
val minifiedResponseReducer: ItemStoreActionReducer<ItemScreenAction> =
    ItemStoreActionReducer(ItemScreenAction::class.java.simpleName) { state, action ->
        when (val screenAction = action) {
            is ItemScreenAction.ResponseReceived -> {
                val response = screenAction.payload
                val item = response?.item?.data
                val withItem = state.copy(itemResponse = response.toMinifiedItemResponse())
                // The gallery lists the item's images, the maker's, the movie's still and the variants' images.
                val images = ImagesState(
                    images = item?.images?.filterNotNull(),
                    commonMakerImages = item?.makerContentInfo?.commonMakerImages,
                    skuImages = item?.skuImages,
                    movieInfo = item?.movieInfo,
                )
                val withImages = withItem.copy(images = images)
                val composite = with(images) { withImages.withSkuImageSelected(images.imageList) }
                withItem.copy(
                    images = images.copy(
                        compositeImageList = composite.compositeImageList,
                        currentImage = composite.currentImage
                    ),
                    coupon = CouponState(response?.body?.couponInfo?.data?.coupons?.filterNotNull().orEmpty())
                )
            }
        }
    }

/**
 * The fields of the item screen response that the item page keeps; a response without item data gives the
 * empty item.
 */
fun ItemScreenResponse?.toMinifiedItemResponse(): MinifiedItemResponse {
    val body = this?.body
    val item = body?.itemInfo?.data ?: return MinifiedItemResponse()
    val shop = body.shopInfo?.data
    return MinifiedItemResponse(
        itemId = item.itemId,
        inventoryType = item.inventoryType(),
        itemName = item.itemTitle,
        itemFeatures = item.features,
        itemType = item.itemType,
        itemCode = item.itemCode,
        superSaleDiscountTag = item.superSaleDiscountTag,
        itemNumber = item.itemNumber,
        tags = item.tags,
        itemUrl = item.itemUrl,
        manageNumber = item.manageNumber,
        cartInfo = body.cartInfo?.data,
        specialGenre = item.specialGenre,
        genreId = item.rCategoryId,
        taxRate = item.taxRate ?: item.payment?.taxRate,
        events = item.events,
        pointCampaign = item.pointCampaign,
        superDeal = item.superDeal,
        taxInclusiveLabel = item.taxInclusiveLabel,
        itemRecommends = body.itemRecommendInfo?.data,
        itemRecommendAds = body.allShopRecommendationAdInfo?.data,
        inShopRecommends = body.inShopRecommendInfo?.data,
        isFurusatoNozei = item.isFurusatoNozei,
        isDCP = item.defaultShipping?.standard?.isDCP,
        isAvailableForSale = item.isAvailableForSale,
        mnoPromotion = body.benefitsStatus?.data?.mnoPromotion,
        mnoSs = item.mnoSs,
        shopPoints = shop?.shopPoints,
        is39shop = shop?.is39shop,
        availability = item.availability,
        tagline = item.itemTagLine,
        isSubscriptionEligible = item.isSubscriptionEligible == true,
        showSubscriptionDiscountDisclaimer = item.showSubscriptionDiscountDisclaimer == true,
        buyingClub = item.buyingClub,
        subscription = item.subscription,
        itemSubMaxDiscountRate = item.itemSubMaxDiscountRate,
        itemSubMiniDiscountRate = item.itemSubMiniDiscountRate,
        smartCouponAcquisition = this.smartCouponAcquisition,
        benefitsStatus = body.benefitsStatus?.data,
        itemDisclaimerInfo = body.itemDisclaimerInfo,
        defaultShipping = item.defaultShipping,
        kaimawariCount = item.kaimawariCount,
        hometownTaxInfo = item.hometownTaxInfo,
        isMnoLabel = item.isMnoLabel,
        installmentPaymentInfo = body.installmentPaymentInfo,
        isInstallmentPaymentEligible = item.isInstallmentPaymentEligible,
        isTaxIncluded = item.payment?.isTaxIncluded,
    )
}
