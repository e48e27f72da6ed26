/*
 * Contract for loading benefits calculation data as a single RxJava result, so callers can depend
 * on it rather than on the network implementation.
 */
package jp.co.valvilio.android.benefitscalculation.service

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.bff.benefitcalculation.BenefitsCalculationResponse

interface PointRateService {

    /**
     * Get data for the PointRate Calculation
     */
    fun fetchBenefitsCalculation(param: BenefitsCalculationParam):
            Single<BenefitsCalculationResponse>
}
