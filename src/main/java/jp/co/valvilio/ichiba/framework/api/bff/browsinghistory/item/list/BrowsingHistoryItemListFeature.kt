/*
 * Defines the one BFF feature that fetches the browsing history item list; the string is the
 * feature name handed to BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BrowsingHistoryItemListFeature(featureName: String) : BaseFeature(featureName) {
    object BrowsingHistoryListInfo : BrowsingHistoryItemListFeature("browsingHistoryListInfo")
}
