/*
 * Sends a GET to the path held in EventSettingsParam and parses the body into an
 * EventSettingsResponse with Gson, while the listeners are passed straight to BaseRequest.
 */
package jp.co.valvilio.ichiba.api.eventsettings.request

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson

import jp.co.valvilio.api.core.BaseRequest
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse

class EventSettingsRequest(
    param: EventSettingsParam,
    listener: Response.Listener<EventSettingsResponse>?,
    errorListener: Response.ErrorListener?
) : BaseRequest<EventSettingsResponse>(listener, errorListener) {

    init {
        setUrl(param.path)
        method = Request.Method.GET
    }

    override fun parseResponse(response: String?): EventSettingsResponse? {
        // Gson returns null for a null or empty body, but malformed JSON throws
        // JsonSyntaxException instead.
        return Gson().fromJson(response, EventSettingsResponse::class.java)
    }

    companion object {
    }
}
