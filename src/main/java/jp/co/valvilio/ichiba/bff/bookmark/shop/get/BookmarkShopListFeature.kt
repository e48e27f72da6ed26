/*
 * Names the shop bookmark list feature: its single object hands "shopBookmarkInfo" to BaseFeature
 * as the feature name the list request uses.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BookmarkShopListFeature(featureName: String) : BaseFeature(featureName) {
    object ShopBookmarkInfo : BookmarkShopListFeature("shopBookmarkInfo")
}
