/*
 * Sends a GET to the given URL and parses the response body with Gson into an
 * AppUpdateConfigResponse.
 */
package jp.co.valvilio.ichiba.api.appupdateconfig

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import jp.co.valvilio.api.core.BaseRequest

/**
 * Request to fetch the app-update-config
 */

class AppUpdateConfigRequest(
    url: String,
    listener: Response.Listener<AppUpdateConfigResponse>?,
    errorListener: Response.ErrorListener?
) : BaseRequest<AppUpdateConfigResponse>(
    listener, errorListener
) {

    init {
        setUrl(url)
        setMethod(Request.Method.GET)
    }

    override fun parseResponse(response: String?): AppUpdateConfigResponse {
        // Gson fills only keys matching the SerializedName names, so an absent "immediateUpdate"
        // or "optionalUpdate" stays null.
        return Gson().fromJson(response, AppUpdateConfigResponse::class.java)
    }

}
