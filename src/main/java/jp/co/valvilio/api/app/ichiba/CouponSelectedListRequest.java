/*
 * Sends the param as a UTF-8 JSON body to the selected-coupon-list endpoint with token
 * authentication. It maps the whole response into CouponSelectedListResult and accepts it only
 * when the result's code is "1".
 */
package jp.co.valvilio.api.app.ichiba;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListParam;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResult;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;
import jp.co.valvilio.api.app.ichiba.util.IchibaServerMaintenanceException;

import org.json.JSONException;

class CouponSelectedListRequest extends RaeBaseTokenableRequest {

    /**
     * Kept so getBody can serialize it when the body is requested; it is never turned into query
     * parameters.
     */
    private final CouponSelectedListParam param;

    public CouponSelectedListRequest(IchibaClient client, CouponSelectedListParam param,
            Response.Listener<CouponSelectedListResult> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setUrlPath("engine/api/Coupon/GetSelectedCouponList/20140501");
        this.param = param;

    }

    @Override
    protected CouponSelectedListResult parseResponse(String jsonString) throws JsonSyntaxException, JSONException, VolleyError {
        CouponSelectedListResult result = new Gson().fromJson(jsonString, CouponSelectedListResult.class);
        // The check runs after full mapping, so a malformed body fails in Gson before any code is
        // looked at.
        checkResult(result);
        return result;
    }

    private void checkResult(CouponSelectedListResult result) throws VolleyError {
        String code = result.getCode();
        // Tested before the generic check, otherwise code "9" would fall into the plain
        // IchibaException branch. A null code matches neither and gives an IchibaException with
        // "null".
        if ("9".equals(code)) {
            throw new IchibaServerMaintenanceException(String.valueOf(code), "Server is under maintanance");
        }

        if (!"1".equals(code)) {
            throw new IchibaException(String.valueOf(code), "Error code");
        }
    }

    @Override
    public byte[] getBody() {
        // Serialized on every call rather than cached.
        String json = new Gson().toJson(param);
        byte[] body = null;
        try {
            body = json.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.d(CouponSelectedListRequest.class.toString(), "Fail to get Json Data");
        }
        return body;
    }

    @Override
    public String getBodyContentType() {
        // Declares the same utf-8 charset that getBody encodes with.
        return "application/json;charset=utf-8";
    }
}
