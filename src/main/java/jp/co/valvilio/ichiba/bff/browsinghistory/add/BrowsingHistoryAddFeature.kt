/*
 * Names the request feature for adding browsing history; its feature string matches the JSON key
 * that Body reads.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.add

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BrowsingHistoryAddFeature(featureName: String) : BaseFeature(featureName) {
    object BrowsingHistoryAddInfo : BrowsingHistoryAddFeature("browsingHistoryAddInfo")
}
