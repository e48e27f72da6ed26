/*
 * Contract for fetching a benefits calculation response, which may be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.benefitscalculation

import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse

interface BenefitsCalculationService {
    /**
     * Of the two implementations here, only the cache one uses tag and ttl.
     */
    suspend fun getBenefitsCalculation(
        tag: String,
        ttl: Long,
        param: BenefitsCalculationParam
    ): BenefitsCalculationResponse?
}
