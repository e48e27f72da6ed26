/*
 * Posts a fixed HomeScreen API request (version "v1.1", sid "001-006") using client credentials
 * and maps the reply to a coupon list. parseJson runs IchibaJsonUtils.throwIfError on the parsed
 * object, requires a "status" of "ok", then maps the whole top-level object onto SmartCouponList
 * and wraps it in a HomeScreenResponse.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.app.ichiba.model.SmartCouponList;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

class HomeScreenRequest extends RaeBaseClientCredentialRequest {

    @Override
    protected Object parseResponse(String data) throws Exception {
        return parseJson(data);
    }

    public HomeScreenRequest(IchibaClient ichibaClient, Response.Listener successListener,
                             Response.ErrorListener errorListener) {
        super(ichibaClient, successListener, errorListener);
        setUrlPath("engine/api/Ichiba/HomeScreen");
        appendBodyParam("version", "v1.1");
        appendBodyParam("sid", "001-006");
    }

    protected HomeScreenResponse parseJson(String jsonString) throws VolleyError, JSONException {
        Gson gson = new GsonBuilder().create();
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        IchibaJsonUtils.throwIfError(jsonObject);
        String status = jsonObject.get("status").getAsString();
        // Any status other than exactly "ok" (matched case-sensitively) is reported as a
        // JsonParseException.
        if (!status.equals("ok")) {
            throw new JsonParseException("Error status from Smart Coupon List Request");
        }
        // The whole top-level object, not a nested field, is mapped onto SmartCouponList.
        SmartCouponList list = gson.fromJson(jsonObject, SmartCouponList.class);
        HomeScreenResponse response = new HomeScreenResponse();
        response.setCouponList(list);
        return response;
    }
}
