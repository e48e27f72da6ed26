/*
 * Reads the cart item count with a cookie-authenticated GET to a fixed URL, sending the param's
 * referer and sid as headers, and returns the count only when the response status is 100.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import jp.co.valvilio.api.app.ichiba.model.CartBadgeParam;

import org.json.JSONObject;

class CartBadgeRequest extends BaseCookieAuthRequest {

        CartBadgeRequest(CartBadgeParam param, Response.Listener<Integer> listener,
                        Response.ErrorListener errorListener) {
                super(listener, errorListener);

                setUrl("https://cart-api.example/rms/mall/cart/count/all/json/");
                setMethod(Method.GET);
                setHeader("Referer", param.referer());
                setHeader("sid", String.valueOf(param.sid()));
        }

        @Override
        protected Integer parseResponse(String response) throws Exception {
                JSONObject json = JSONObjectInstrumentation.init(response);
                int status = json.getInt("status");
                // Any other status becomes a VolleyError whose message joins code and text, e.g.
                // status 300 with message "ng" gives "Error code:300 Error message:ng".
                if (status != 100) {
                        String errorMsg;
                        errorMsg = "Error code:" + json.getInt("status") + " Error message:"
                                        + json.getString("message");
                        throw new VolleyError(errorMsg);
                }
                // getInt throws JSONException if count is missing or not numeric.
                return json.getInt("count");
        }
}
