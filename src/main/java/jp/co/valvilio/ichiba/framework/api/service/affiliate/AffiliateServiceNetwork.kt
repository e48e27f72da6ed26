/*
 * Network implementation of the affiliate contract that builds an AffiliateRequest from the param
 * and calls the web API with that request's URL and cookie inside inIO. It then hands the logged
 * result to the response parser.
 */
package jp.co.valvilio.ichiba.framework.api.service.affiliate

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateParam
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateRequest
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class AffiliateServiceNetwork(
    private val webApi: WebApi
) : AffiliateService {

    override suspend fun getAffiliate(ttl: Long, param: AffiliateParam): AffiliateResponse? {
        return inIO {
            val request = AffiliateRequest(param)
            val response = webApi.getAffiliate(request.url, request.cookie).executeWithLog()
            // The parser receives the request along with the raw response, and it alone decides
            // when null comes back.
            AffiliateResponse.parseResponse(request, response)
        }
    }
}
