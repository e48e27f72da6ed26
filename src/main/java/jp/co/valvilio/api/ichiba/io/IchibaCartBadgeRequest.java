/*
 * Fetches the cart item count. The Builder sends a GET with the given cart cookie, a Referer
 * header and a fixed sid, and the parser returns the count field as an Integer. setToken replaces
 * the whole Cookie header with the token, overwriting the cookie passed to the Builder.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaCartBadgeRequest extends BaseRequest implements IchibaAppTokenableRequest {

    private IchibaCartBadgeRequest(Settings settings, Response.Listener<Integer> listener,
            Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        return parseCount(response);
    }

    private static Integer parseCount(String response) 
            throws JsonSyntaxException, JSONException, VolleyError {

        JSONObject root = new JSONObject(response);

        // Only status 100 is accepted. Any other status becomes a VolleyError carrying the status
        // and the server message. If the message key is absent, getString throws JSONException
        // first.
        if (root.getInt("status") != 100) {
            throw new VolleyError("Error code:" + root.getInt("status") +
                    " Error message:" + root.getString("message"));
        }

        // count must be present and numeric, or getInt throws JSONException.
        return root.getInt("count");
    }

    @Override
    public void setToken(String token) {
        mSettings.setHeader("Cookie", token);
    }

    public static class Builder {

        private final String cartCookie;

        public Builder(String cartCookie) {
            this.cartCookie = cartCookie;
        }

        public final IchibaCartBadgeRequest build(
                Response.Listener<Integer> listener, Response.ErrorListener errorListener) {
            String cartServiceUrl = "https://cart-api.example/rms/mall/cart/count/all/json/";

            Settings settings = new Settings(Request.Method.GET, cartServiceUrl);

            settings.setHeader("Referer", "http://www.shop.example/");
            settings.setHeader("Cookie", cartCookie);
            settings.setQueryParam("sid", "2000");

            return new IchibaCartBadgeRequest(settings, listener, errorListener);
        }

    }
}
