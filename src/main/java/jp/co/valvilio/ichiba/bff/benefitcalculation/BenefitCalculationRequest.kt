/*
 * Builds a request for the benefitsCalculationInfo feature from defaultRequest, sending the
 * converted param under the requestContexts key.
 */
package jp.co.valvilio.ichiba.bff.benefitcalculation

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class BenefitCalculationRequest(
  val param: BenefitsCalculationParam,
) {

  /**
   * The param is converted again on every call.
   */
  fun createRequest(): BFFRequest =
    defaultRequest().forFeature(
      BenefitCalculationFeature.BenefitsCalculationInfo,
      mapOf(
        "requestContexts" to param.toBenefitsCalculationInfoParam(),
      ),
    )
}
