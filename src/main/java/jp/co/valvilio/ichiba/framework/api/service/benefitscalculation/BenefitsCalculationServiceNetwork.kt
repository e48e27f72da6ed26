/*
 * Fetches a benefits calculation from the BFF API over the network.
 */
package jp.co.valvilio.ichiba.framework.api.service.benefitscalculation

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequest
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class BenefitsCalculationServiceNetwork(private val bffApi: BffApi) : BenefitsCalculationService {

    /**
     * tag and ttl are ignored here, and the non-null return type narrows the interface, so callers
     * of this class never receive null.
     */
    override suspend fun getBenefitsCalculation(
        tag: String,
        ttl: Long,
        param: BenefitsCalculationParam
    ): BenefitsCalculationResponse = inIO {
        // param is wrapped in a request that builds the call argument; the call runs with logging
        // and bodyElseException unwraps its body.
        bffApi.getBenefitsCalculation(
            BenefitsCalculationRequest(param).createRequest()
        ).executeWithLog()
            .bodyElseException()
    }
}
