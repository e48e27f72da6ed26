/*
 * Declares the one feature of this group, named "benefitsCalculationInfo", and passes that name to
 * BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BenefitsCalculationFeature(featureName: String) : BaseFeature(featureName) {
    object BenefitsCalculationInfo : BenefitsCalculationFeature(
        featureName = "benefitsCalculationInfo"
    )
}
