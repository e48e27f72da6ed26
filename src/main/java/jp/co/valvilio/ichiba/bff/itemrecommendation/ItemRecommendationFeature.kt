/*
 * Declares the one BFF feature for item recommendations and hands its name to BaseFeature.
 */
package jp.co.valvilio.ichiba.bff.itemrecommendation

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

internal sealed class ItemRecommendationFeature(featureName: String) : BaseFeature(featureName) {
    object ItemRecommendationInfo : ItemRecommendationFeature("itemRecommendationInfo")
}
