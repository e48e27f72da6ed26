/*
 * Sends a request to the given tracking URL and ignores the response body, so the parsed result is
 * always null.
 */
package jp.co.valvilio.ichiba.api.brandbanner

import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseRequest

class BrandBannerTrackingRequest(client: IchibaClient, trackingUrl: String) : RaeBaseRequest<Void?>(client, null, null) {
    init {
        setUrl(trackingUrl)
    }

    override fun parseResponse(response: String?): Void? {
        return null
    }
}
