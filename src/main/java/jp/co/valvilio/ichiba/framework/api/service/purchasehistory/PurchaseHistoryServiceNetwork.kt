/*
 * Fetches purchase history from the BFF API. It copies the caller's param with the session cookie
 * added, wraps the copy in a request body, sends it with logging and returns the response body.
 */
package jp.co.valvilio.ichiba.framework.api.service.purchasehistory

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryRequest
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class PurchaseHistoryServiceNetwork(
    private val bffApi: BffApi,
    private val sessionManager: SessionManager
) : PurchaseHistoryService {
    override suspend fun getPurchaseHistory(
        tag: String,
        ttl: Long,
        param: PurchaseHistoryParam
    ): PurchaseHistoryResponse = inIO {
        // When the session has no cookie, null is passed to rzCookie.
        val purchaseHistoryParam = param.edit()
            .rzCookie(sessionManager.fetchRzCookie()?.value)
            .build()
        // The return type here is non-null, which narrows the interface's nullable result, while
        // the cache implementation keeps the nullable result.
        bffApi.getPurchaseHistory(
            body = PurchaseHistoryRequest(purchaseHistoryParam).createRequest()
        ).executeWithLog().bodyElseException()
    }
}
