/*
 * Names the single feature that a shop browsing history list request asks for, passing its name to
 * BaseFeature.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BrowsingHistoryShopListFeature(featureName: String) : BaseFeature(featureName) {
    object ShopBrowsingHistoryListInfo : BrowsingHistoryShopListFeature("shopBrowsingHistoryListInfo")
}
