/*
 * Sends AdRoll tracking over the network. The param is wrapped in an AdRollTrackingRequest, whose
 * URL and built request go to WebApi, and the call runs inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.adroll

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingRequest
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class AdRollServiceNetwork(private val webApi: WebApi) : AdRollService {
    override suspend fun sendAdRollTracking(param: AdRollTrackingParam) = inIO {
        AdRollTrackingRequest(param).let {
            // getUrl and createRequest split the request object into the two Retrofit arguments,
            // and the request object is not kept after this.
            webApi.sendAdRollTracking(it.getUrl(), it.createRequest())
        }.executeWithLog().bodyElseException()
    }
}
