/*
 * Names the shop bookmark feature for BaseFeature; ShopBookmarkInfo is the sealed class's only
 * case, passing shopBookmarkInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkShopListFeature(featureName: String) : BaseFeature(featureName) {

    object ShopBookmarkInfo : BookmarkShopListFeature("shopBookmarkInfo")
}
