/*
 * Lists the shop-top features as singleton objects, each passing its feature name to BaseFeature.
 * Putting RequiredForLandingCall on an object makes its inherited isRequired true. Here ShopInfo,
 * InShopRankingInfo and ShopCouponInfo are marked; the other six are not.
 */
package jp.co.valvilio.ichiba.bff.shop.features

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * Sealed, so every shop-top feature is one of the nine objects below.
 */
sealed class ShopTopFeatures(featureName: String) : BaseFeature(featureName),
    ShopTopRequiredContract {

    @RequiredForLandingCall(justificationMessage = "A/B is always visible so this is a required call")
    object ShopInfo : ShopTopFeatures("shopInfo")
    /**
     * Unannotated, so isRequired is false for this feature.
     */
    object CategoryTopInfo : ShopTopFeatures("categoryTopInfo")
    @RequiredForLandingCall(justificationMessage = "we need to hide Ranking tab in C area if ranking is not available so this feature is always required")
    object InShopRankingInfo : ShopTopFeatures("inShopRankingInfo")
    object ShopReviewListInfo : ShopTopFeatures("shopReviewListInfo")
    @RequiredForLandingCall(justificationMessage = "we need to hide Coupon tab in C area if coupons are not available so this feature is always required")
    object ShopCouponInfo : ShopTopFeatures("shopCouponInfo")
    object LayoutsInfo : ShopTopFeatures("layoutsInfo")
    object CategoryTreeInfo : ShopTopFeatures("categoryTreeInfo")
    object CategoryItemInfo : ShopTopFeatures("categoryItemInfo")
    object ShopStatusInfo : ShopTopFeatures("shopStatusInfo")
}
