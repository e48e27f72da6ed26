/*
 * Sends a selected-coupon call through the tokenable base request. The constructor sets the
 * endpoint path and one body parameter, and parseResponse turns the reply text into a
 * SelectedCouponResponse with Gson, which the base class hands to the given listeners.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseTokenableRequest

public class SelectedCouponRequest(
    client: IchibaClient,
    private val param: SelectedCouponParam,
    listener: Response.Listener<SelectedCouponResponse>?,
    errorListener: Response.ErrorListener?
) : RaeBaseTokenableRequest<SelectedCouponResponse>(client, listener, errorListener) {

    init {
        setUrlPath("engine/api/Coupon/GetSelectedCoupons/20191007")
        // Only param.auth goes into the body, as a JSON string; a null auth gives Gson's text
        // null.
        setBodyParam(PARAM_AUTH, GsonBuilder().create().toJson(param.auth))
    }

    override fun parseResponse(response: String?): SelectedCouponResponse {
        return Gson().fromJson(response, SelectedCouponResponse::class.java)
    }

    private companion object {
        private const val PARAM_AUTH = "auth"
    }
}
