/*
 * Declares the feed screen's only feature, keyed "feedInfo", for BFF requests to name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class FeedScreenFeatures(feature: String) : BaseFeature(feature) {
    data object FeedInfo : FeedScreenFeatures("feedInfo")
}
