/*
 * Fetches the cart item count over a cookie-authenticated GET. The constructor copies the param's
 * referer into the Referer header and its sid into a query parameter, and parseResponse turns the
 * JSON body into an Integer result.
 */
package jp.co.valvilio.ichiba.api.cartbadge;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import jp.co.valvilio.ichiba.api.volley.request.BaseCookieAuthRequest;

import org.json.JSONObject;

public class CartBadgeRequest extends BaseCookieAuthRequest<Integer> {
    public CartBadgeRequest(
            CartBadgeParam param,
            Response.Listener<Integer> listener,
            Response.ErrorListener errListener) {
        super(listener, errListener);

        setUrl("https://cart-api.example/rms/mall/cart/count/all/json/");
        setMethod(Request.Method.GET);
        setHeader("Referer", param.referer());
        setQueryParam("sid", param.sid());
    }

    @Override
    public Integer parseResponse(String response) throws Exception {
        JSONObject obj = new JSONObject(response);
        // Any status other than 100 counts as failure and is reported with the body's status and
        // message; a missing status, message or count key makes the JSONObject getter throw
        // JSONException.
        if (!(obj.getInt("status") == 100)) {
            throw new VolleyError(
                    "Error code:"
                            + obj.getInt("status")
                            + " Error message:" + obj.getString("message"));
        }
        return obj.getInt("count");
    }
}
