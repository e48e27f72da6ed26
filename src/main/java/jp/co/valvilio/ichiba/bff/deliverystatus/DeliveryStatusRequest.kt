/*
 * Wraps delivery-status parameters and turns them into a BFF request addressed to the
 * delivery-status feature.
 */
package jp.co.valvilio.ichiba.bff.deliverystatus

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class DeliveryStatusRequest(

    val param: DeliveryStatusParam

) {
    /**
     * Starts from the default request and attaches the feature with four parameter fields keyed by
     * their literal names; the param's version field is not placed in this map.
     */
    fun createRequest(): BFFRequest = defaultRequest()
        .forFeature(
            feature = DeliveryStatusFeature.DeliveryStatusInfo,
            params = mapOf(
                "needCarrierApi" to param.needCarrierApi,
                "orderNumber" to param.orderNumber,
                "deliveryCarrierNumber" to param.deliveryCarrierNumber,
                "trackingNumber" to param.trackingNumber
            )
        )
}
