/*
 * Defines one feature, which hands "shopBookmarkAddInfo" to BaseFeature; Body reads its field from
 * the same key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BookmarkShopAddFeature(featureName: String) : BaseFeature(featureName) {
    object ShopBookmarkAddInfo : BookmarkShopAddFeature("shopBookmarkAddInfo")
}
