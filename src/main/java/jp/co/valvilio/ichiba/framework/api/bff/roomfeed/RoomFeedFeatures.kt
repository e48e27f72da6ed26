/*
 * Names the BFF features that room feed requests can ask for.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * RoomFeedInfo is the only case declared here; it hands "roomFeedInfo" to BaseFeature.
 */
sealed class RoomFeedFeatures(featureName: String) : BaseFeature(featureName) {
    /**
     * Room Feed Info feature
     */
    object RoomFeedInfo : RoomFeedFeatures("roomFeedInfo")
}
