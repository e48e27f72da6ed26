/*
 * Names the one BFF feature this shop browsing-history list asks for; the request uses it as its
 * feature key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BrowsingHistoryShopListFeature(name: String) :
    BaseFeature(name) {
    object ShopBrowsingHistoryListInfo : BrowsingHistoryShopListFeature("shopBrowsingHistoryListInfo")
}
