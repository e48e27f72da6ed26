/*
 * Builds a GET request for display ads from a DisplayAdsParam and parses the JSON reply into a
 * DisplayAdsResponse with Gson. The init block sets the URL, method and query parameters as soon
 * as the request is constructed; only client id, position and result count come from the params.
 */
package jp.co.valvilio.ichiba.api.ads.display

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import jp.co.valvilio.ichiba.api.ads.BaseAdRequest
import jp.co.valvilio.ichiba.api.volley.request.CookieableRequest

class DisplayAdsRequest(
    params: DisplayAdsParam,
    listener: Response.Listener<DisplayAdsResponse>?,
    errorListener: Response.ErrorListener?
): BaseAdRequest<DisplayAdsResponse>(listener, errorListener), CookieableRequest {

    init {
        setUrl("https://ads.example/adv/")
        setMethod(Request.Method.GET)
        setQueryParam("rad_site", params.clientId)
        setQueryParam("rad_nw", "jp")
        setQueryParam("rad_cont", "app")
        setQueryParam("rad_type", "img_thumb")
        setQueryParam("rad_pos", params.position)
        // A negative totalResult leaves rad_total out of the query, while zero is still sent.
        if (params.totalResult >= 0) setQueryParam("rad_total", params.totalResult)
    }

    override fun parseResponse(response: String?): DisplayAdsResponse {
        // Gson's fromJson yields null for a null or empty body.
        return Gson().fromJson(response, DisplayAdsResponse::class.java)
    }

    companion object
}
