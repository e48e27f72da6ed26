/*
 * Declares the single feature this request can ask for, passing the name browsingHistoryAddInfo to
 * BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BrowsingHistoryAddFeature(featureName: String) : BaseFeature(featureName) {
    object BrowsingHistoryAddInfo : BrowsingHistoryAddFeature("browsingHistoryAddInfo")
}
