/*
 * Turns a DeliveryStatusParam into a BFFRequest for the delivery status info feature, mapping its
 * fields to named request parameters.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * [DeliveryStatusRequest] - Delivery status data class
 */
internal data class DeliveryStatusRequest(
    val param: DeliveryStatusParam
) {
    /**
     * The four non-null fields always go into the map; param.version is never sent.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(
            feature = DeliveryStatusFeature.DeliveryStatusInfo,
            params = hashMapOf(
                "needCarrierApi" to param.needCarrierApi,
                "orderNumber" to param.orderNumber,
                "deliveryCarrierNumber" to param.deliveryCarrierNumber,
                "trackingNumber" to param.trackingNumber,
            ).apply {
                // rzCookie, the param's only nullable field, is added through putIfExists after
                // the literal map is built.
                putIfExists("rzCookie", param.rzCookie)
            }
        )
    }
}
