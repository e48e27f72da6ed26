/*
 * Implements DeliveryStatusService by calling BffApi after attaching the session's rz cookie to
 * the param. Inside inIO it fetches the cookie from SessionManager and copies the param with that
 * value. It then wraps the copy in DeliveryStatusRequest and runs the call through executeWithLog
 * and bodyElseException.
 */
package jp.co.valvilio.ichiba.framework.api.service.deliverystatus

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusRequest
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class DeliveryStatusServiceNetwork(
    private val bffApi: BffApi,
    private val sessionManager: SessionManager
) : DeliveryStatusService {

    override suspend fun getDeliveryStatus(
        tag: String,
        ttl: Long,
        param: DeliveryStatusParam
    ): DeliveryStatusResponse {
        return inIO {
            // The cookie is fetched on every call, so each request carries the cookie the session
            // holds at that moment.
            val rzCookie = sessionManager.fetchRzCookie()
            // copy leaves the caller's param untouched. If fetchRzCookie returns null, rzCookie
            // becomes null and overwrites any value the caller supplied.
            val param = param.copy(rzCookie = rzCookie?.value)
            bffApi
                .getDeliveryStatus(DeliveryStatusRequest(param).createRequest())
                .executeWithLog()
                .bodyElseException()
        }
    }
}
