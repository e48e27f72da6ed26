/*
 * Closed set of review feature identifiers, each a singleton passing a fixed name string to
 * BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * Being sealed, a when over ReviewListFeature can cover all three objects without an else branch.
 */
sealed class ReviewListFeature(featureName: String) : BaseFeature(featureName = featureName) {

    data object MediaReviewsInfo : ReviewListFeature(featureName = "mediaReviewsInfo")

    data object ReviewAISummaryInfo : ReviewListFeature(featureName = "reviewAISummaryInfo")

    data object ReviewListInfo : ReviewListFeature(featureName = "reviewListInfo")

}
