/*
 * Sealed set of feature names handed to BaseFeature; its one object uses Body's JSON key as its
 * name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BrowsingHistoryDeleteFeature(featureName: String) :
    BaseFeature(featureName) {
    object BrowsingHistoryDeleteInfo : BrowsingHistoryDeleteFeature("browsingHistoryDeleteInfo")
}
