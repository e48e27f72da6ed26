/*
 * Declares the contract for fetching a benefits calculation: callers pass a tag, request
 * parameters and a forceRefresh flag, and receive a non-null response.
 */
package jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation

import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse

interface BenefitsCalculationRepository {

    suspend fun getBenefitsCalculation(
        tag: String,
        param: BenefitsCalculationParam,
        forceRefresh: Boolean,
    ): BenefitsCalculationResponse

}
