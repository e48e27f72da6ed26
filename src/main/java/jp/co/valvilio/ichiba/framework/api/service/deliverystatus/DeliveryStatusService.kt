/*
 * Declares the suspend lookup of delivery status, which takes a tag, a ttl and a
 * DeliveryStatusParam and returns a DeliveryStatusResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.deliverystatus

import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusResponse

interface DeliveryStatusService {

    suspend fun getDeliveryStatus(
        tag: String,
        ttl: Long,
        param: DeliveryStatusParam
    ): DeliveryStatusResponse
}
