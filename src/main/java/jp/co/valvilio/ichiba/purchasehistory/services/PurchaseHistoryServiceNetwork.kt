/*
 * Fetches purchase history and delivery status from the network. Each method wraps its parameter
 * object in a request type, calls createRequest, and hands the result to BffApi, whose Single is
 * returned unchanged.
 */
package jp.co.valvilio.ichiba.purchasehistory.services

import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryStatusRequest
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryRequest

/**
 * The class to request purchase history data from network.
 */
class PurchaseHistoryServiceNetwork(private val bffApi: BffApi) : PurchaseHistoryService {

    override fun getPurchaseHistory(tag: String, ttl: Long, param: PurchaseHistoryParam): Single<PurchaseHistoryV3APIResponse> {
        // The request is built when this is called; retries, threading and caching are left to the
        // caller.
        val request = PurchaseHistoryRequest(param).createRequest()
        return bffApi.getPurchaseHistory(request)
    }

    override fun getDeliveryStatus(tag: String, ttl: Long, param: DeliveryStatusParam): Single<DeliveryStatusV2Response> {
        // Same pattern as getPurchaseHistory, using the delivery-status request type.
        val request = DeliveryStatusRequest(param).createRequest()
        return bffApi.getDeliveryStatus(request)
    }
}
