/*
 * Fetches widget info from the BFF API. The param is wrapped in a request object, the call runs
 * with logging inside inIO, and the result comes from the response body through bodyElseException.
 */
package jp.co.valvilio.ichiba.framework.api.service.rakumabanner

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoRequest
import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class RakumaBannerServiceNetwork(private val bffApi: BffApi) : RakumaBannerService {
    /**
     * This method narrows the interface's nullable result to a non-null response, and only param
     * shapes the request.
     */
    override suspend fun getRakumaBanner(
        tag: String?,
        ttl: Long,
        param: RakumaWidgetInfoParam
    ): RakumaWidgetInfoResponse {
        return inIO {
            val response = bffApi.getRakumaWidgetInfo(
                RakumaWidgetInfoRequest(param).createRequest()
            ).executeWithLog()
            response.bodyElseException()
        }
    }
}
