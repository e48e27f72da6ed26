/*
 * Sends brand banner tracking by wrapping the param in a BrandBannerTrackingRequest, passing that
 * request's URL to the web API call, and then executing the call with logging.
 */
package jp.co.valvilio.ichiba.framework.api.service.brandbanner

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.brandbanner.tracking.BrandBannerTrackingParam
import jp.co.valvilio.ichiba.framework.api.www.brandbanner.tracking.BrandBannerTrackingRequest
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class BrandBannerServiceNetwork(private val webApi: WebApi) : BrandBannerService {
    override fun sendBrandBannerTracking(param: BrandBannerTrackingParam) {
        // The response body is read through bodyElseException and then dropped, so callers get
        // nothing back.
        webApi
            .sendBrandBannerTracking(
                BrandBannerTrackingRequest(param)
                    .url
            )
            .executeWithLog()
            .bodyElseException()
    }
}
