/*
 * Sealed set of feature names for the list request; its one case passes "browsingHistoryListInfo"
 * to BaseFeature.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.item.list

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

public sealed class BrowsingHistoryItemListFeature(featureName: String) :
    BaseFeature(featureName) {
    public object BrowsingHistoryListInfo : BrowsingHistoryItemListFeature("browsingHistoryListInfo")
}
