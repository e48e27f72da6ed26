/*
 * Names the BFF feature used for deletion; its single object passes the key
 * browsingHistoryDeleteInfo to BaseFeature.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.delete

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BrowsingHistoryDeleteFeature(feature: String) :
    BaseFeature(feature) {
    object BrowsingHistoryDeleteInfo : BrowsingHistoryDeleteFeature("browsingHistoryDeleteInfo")
}
