/*
 * Names the single feature that a benefits-calculation request asks for, under the name
 * benefitsCalculationInfo.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BenefitCalculationFeature(featureName: String) : BaseFeature(featureName) {
    object BenefitsCalculationInfo : BenefitCalculationFeature("benefitsCalculationInfo")
}
