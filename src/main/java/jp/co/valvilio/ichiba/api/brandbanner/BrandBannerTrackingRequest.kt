package jp.co.valvilio.ichiba.api.brandbanner

import jp.co.valvilio.ichiba.api.volley.request.RaeBaseRequest

class BrandBannerTrackingRequest protected constructor() : RaeBaseRequest<Void?>(null, null, null) {
    /**
     * The response body is never parsed; callers always receive null.
     */
    override fun parseResponse(response: String?): Void? {
        return null
    }
}
