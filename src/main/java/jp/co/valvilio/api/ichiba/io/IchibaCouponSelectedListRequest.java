/*
 * Posts a JSON body to fetch a selected coupon list and maps the JSON reply with Gson. The Builder
 * clones the caller's parameter object and attaches an auth block whose system id and access key
 * depend on Config.isStaging. getBody serializes that object as the request body, and setToken
 * adds an OAuth2 Authorization header. The reply's code decides the outcome: 9 raises a
 * maintenance exception, and anything other than 1 raises an IchibaException.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.Config;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaCouponSelectedListParam;
import jp.co.valvilio.api.ichiba.model.IchibaCouponSelectedListRequestAuth;
import jp.co.valvilio.api.ichiba.model.IchibaCouponSelectedListResult;
import jp.co.valvilio.api.ichiba.util.IchibaException;
import jp.co.valvilio.api.ichiba.util.IchibaServerMaintenanceException;

import org.json.JSONException;

public class IchibaCouponSelectedListRequest extends BaseRequest implements TokenableRequest {

    /**
     * Holds the Builder's clone with its auth block; getBody serializes it each time it is called.
     */
    private final IchibaCouponSelectedListParam param;

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        return parseResult(response);
    }

    public IchibaCouponSelectedListRequest(BaseRequest.Settings settings,
            Response.Listener<IchibaCouponSelectedListResult> listener,
            Response.ErrorListener errorListener, IchibaCouponSelectedListParam param) {
        super(settings, listener, errorListener);
        this.param = param;
    }
    
    private static IchibaCouponSelectedListResult parseResult(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        IchibaCouponSelectedListResult result =
                gson.fromJson(response, IchibaCouponSelectedListResult.class);
        checkResultCode(result);
        return result;
    }

    private static void checkResultCode(IchibaCouponSelectedListResult result) throws VolleyError {
        String status = result.getCode();
        // Code 9 is checked first so it surfaces as IchibaServerMaintenanceException rather than
        // the generic error. A null code fails the second check and raises IchibaException.
        if ("9".equals(status)) {
            throw new IchibaServerMaintenanceException(String.valueOf(status),
                    "Server is under maintanance");
        }
        if (!"1".equals(status)) {
            throw new IchibaException(String.valueOf(status), "Error code");
        }
    }

    @Override
    public byte[] getBody() throws com.android.volley.AuthFailureError {
        Gson gson = new Gson();
        // The param is serialized, auth included, at the moment Volley asks for the body. It is
        // encoded as UTF-8 to match getBodyContentType.
        String contentJson = gson.toJson(param);
        byte[] ret = null;
        try {
            ret = contentJson.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            IchibaCouponSelectedListRequest.class.toString();
        }
        return ret;
    }

    @Override
    public String getBodyContentType() {
        return "application/json;charset=utf-8";
    }

    @Override
    public void setToken(String token) {
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    public static class Builder extends RaeRequestBuilder<Builder> {

        private final IchibaCouponSelectedListParam param;

        public Builder(IchibaCouponSelectedListParam param) {
            // setAuth is applied to the clone rather than to the caller's object. A null param
            // throws NullPointerException here.
            this.param = param.clone();
            IchibaCouponSelectedListRequestAuth auth = new IchibaCouponSelectedListRequestAuth();
            // Config.isStaging chooses which system id and access key go into the auth block.
            if (Config.isStaging) {
                auth.setSystemId("1");
                auth.setAccessKey("YOUR_STAGING_ACCESS_KEY");
            } else {
                auth.setSystemId("2");
                auth.setAccessKey("YOUR_ACCESS_KEY");
            }
            this.param.setAuth(auth);
        }

        public final IchibaCouponSelectedListRequest build(
                Response.Listener<IchibaCouponSelectedListResult> listener,
                Response.ErrorListener errorListener) {

            String url = buildUrl("engine/api/Coupon/GetSelectedCouponList/20140501");
            // A POST with no query parameters; the payload comes from getBody.
            Settings settings = new Settings(Request.Method.POST, url);

            return new IchibaCouponSelectedListRequest(settings, listener, errorListener, param);
        }

    }

}
