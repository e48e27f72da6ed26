/*
 * Wraps a BenefitsCalculationParam into a default BFF request aimed at the benefits-calculation
 * feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class BenefitsCalculationRequest(private val param: BenefitsCalculationParam) {
    /**
     * The body nests myContext1 under requestContexts as a list, empty when myContext1 is null and
     * otherwise holding that single value.
     */
    fun createRequest(): BFFRequest = defaultRequest().forFeature(BenefitsCalculationFeature.BenefitsCalculationInfo, hashMapOf(
        "requestContexts" to hashMapOf(
            "myContext1" to listOfNotNull(param.myContext1)
        )
    ))
}
