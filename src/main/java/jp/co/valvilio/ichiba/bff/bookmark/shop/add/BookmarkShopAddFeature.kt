package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * This class defines a feature to request.
 */
sealed class BookmarkShopAddFeature(
    featureName: String,
) : BaseFeature(featureName) {
    /**
     * Add bookmark for shop
     */
    object ShopBookmarkAddInfo : BookmarkShopAddFeature("shopBookmarkAddInfo")
}
