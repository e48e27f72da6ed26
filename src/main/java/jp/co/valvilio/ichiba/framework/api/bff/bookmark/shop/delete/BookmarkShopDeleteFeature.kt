/*
 * Defines the feature name "shopBookmarkDeleteInfo", passed to BaseFeature, which
 * BookmarkShopDeleteRequest hands to forFeature when building the request.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkShopDeleteFeature(featureName: String) : BaseFeature(featureName) {
    object ShopBookmarkDeleteInfo : BookmarkShopDeleteFeature(
        featureName = "shopBookmarkDeleteInfo"
    )
}
