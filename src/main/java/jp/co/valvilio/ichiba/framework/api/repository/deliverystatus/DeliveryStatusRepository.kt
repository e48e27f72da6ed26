package jp.co.valvilio.ichiba.framework.api.repository.deliverystatus

import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusResponse

/**
 * Delivery status Repository
 */
interface DeliveryStatusRepository {

    /**
     * Returns delivery status
     *
     * @param tag tag
     * @param param for [DeliveryStatusService.getDeliveryStatus]
     * @return a response after invoking [DeliveryStatusService.getDeliveryStatus] asynchronously
     */
    suspend fun getDeliveryStatus(
        tag: String,
        param: DeliveryStatusParam
    ): DeliveryStatusResponse
}
