package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/** Feature definition for bookmark shop delete API **/
sealed class BookmarkShopDeleteFeature(featureName: String) : BaseFeature(featureName) {

    /**
     * Name matches the "shopBookmarkDeleteInfo" key that Body reads from the response.
     */
    object ShopBookmarkDeleteInfo : BookmarkShopDeleteFeature("shopBookmarkDeleteInfo")

}
