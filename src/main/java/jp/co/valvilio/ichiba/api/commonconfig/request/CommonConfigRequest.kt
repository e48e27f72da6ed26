/*
 * Builds a GET request to the path held in CommonConfigParam and parses the response body into a
 * CommonConfig with Gson. Both listeners are passed to BaseRequest as given.
 */
package jp.co.valvilio.ichiba.api.commonconfig.request

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.GsonBuilder

import jp.co.valvilio.api.core.BaseRequest
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig

class CommonConfigRequest(
    param: CommonConfigParam,
    listener: Response.Listener<CommonConfig?>?,
    errorListener: Response.ErrorListener?
) : BaseRequest<CommonConfig?>(listener, errorListener) {

    init {
        setUrl(param.path)
        setMethod(Request.Method.GET)
    }

    override fun parseResponse(response: String?): CommonConfig? {
        val gson = GsonBuilder().create()
        // If the body is null, Gson returns null rather than throwing.
        return gson.fromJson(response, CommonConfig::class.java)
    }
}
