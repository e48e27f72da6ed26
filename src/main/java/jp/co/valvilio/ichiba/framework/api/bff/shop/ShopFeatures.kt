/*
 * Lists the shop page features as singleton objects, each passing its feature name string to
 * BaseFeature. Each also inherits isRequired from ShopTopRequiredContract, which is true only for
 * objects annotated with RequiredForLandingCall: here ShopInfo, ShopCouponInfo, InShopRankingInfo
 * and ShopTopicsInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * Being sealed, the set of features is fixed to the objects below, so a when over ShopFeatures can
 * be exhaustive without an else branch.
 */
sealed class ShopFeatures(featureName: String) :
    BaseFeature(featureName), ShopTopRequiredContract {

    @RequiredForLandingCall(justificationMessage = "A/B is always visible so this is a required call")
    object ShopInfo : ShopFeatures("shopInfo")

    object ShopStatusInfo : ShopFeatures("shopStatusInfo")

    object ShopReviewListInfo : ShopFeatures("shopReviewListInfo")

    object LayoutsInfo : ShopFeatures("layoutsInfo")

    object CategoryTopInfo : ShopFeatures("categoryTopInfo")

    object CategoryTreeInfo : ShopFeatures("categoryTreeInfo")

    object CategoryItemInfo : ShopFeatures("categoryItemInfo")

    @RequiredForLandingCall(justificationMessage = "we need to hide Coupon tab in C area if coupons are not available so this feature is always required")
    object ShopCouponInfo : ShopFeatures("shopCouponInfo")

    @RequiredForLandingCall(justificationMessage = "we need to hide Ranking tab in C area if ranking is not available so this feature is always required")
    object InShopRankingInfo : ShopFeatures("inShopRankingInfo")

    @RequiredForLandingCall(justificationMessage = "we need to hide Topics tab in C area if topics is not available so this feature is always required")
    object ShopTopicsInfo : ShopFeatures("topicsInfo")
}
