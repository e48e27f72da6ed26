/*
 * Turns a BasketWrapperParam into a BFFRequest for the basketWrapperInfo feature. Only clientCode,
 * actions and cartSessionKey go into the map; the param's other fields are not sent here.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists

data class BasketWrapperRequest(val param: BasketWrapperParam) {

  fun createRequest(): BFFRequest {
    return defaultRequest().forFeature(
      BasketWrapperFeature.BasketWrapperInfo,
      hashMapOf<String, Any>(
        "clientCode" to param.clientCode,
        "actions" to param.actions
      ).apply {
        // The map is typed String to Any, so the nullable cartSessionKey can't go in the literal
        // above.
        putIfExists("cartSessionKey", param.cartSessionKey)
      }
    )
  }
}
