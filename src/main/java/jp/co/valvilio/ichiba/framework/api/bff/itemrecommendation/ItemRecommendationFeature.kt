/*
 * Names the request feature for item recommendations, passing the fixed name to BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class ItemRecommendationFeature(
    featureName: String,
) : BaseFeature(featureName) {
    data object ItemRecommendationInfo : ItemRecommendationFeature("itemRecommendationInfo")
}
