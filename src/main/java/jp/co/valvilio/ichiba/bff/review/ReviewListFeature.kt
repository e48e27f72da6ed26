/*
 * Names the single BFF feature key, reviewListInfo, under which review-list requests are sent.
 */
package jp.co.valvilio.ichiba.bff.review

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class ReviewListFeature(feature: String) : BaseFeature(feature) {
    object ReviewListInfo : ReviewListFeature("reviewListInfo")
}
