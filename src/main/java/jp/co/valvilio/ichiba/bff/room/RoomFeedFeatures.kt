/*
 * Names the one feature, "RoomFeedInfo", that room feed requests ask for.
 */
package jp.co.valvilio.ichiba.bff.room

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class RoomFeedFeatures(featureName: String) : BaseFeature(featureName) {
    object RoomFeedInfo : RoomFeedFeatures("RoomFeedInfo")
}
