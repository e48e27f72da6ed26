/*
 * Posts shipping items as JSON to calculate a fee and reads GMShippingFeeCalculateResult when the
 * reply's status is 200. getBody copies non-empty requestParams into a map and builds the JSON
 * only when "shippingItems" is present, with that entry serialized as an array. getHeaders sends a
 * single OAuth2 Authorization header built from accessToken.
 */
package jp.co.valvilio.api.globalmall.io;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.api.globalmall.GMBaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShippingFeeCalculateResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for shipping fee calculation API.
 */
public class GMShippingFeeCalculateRequest extends GMBaseRequest {

    private static final String TAG = GMShippingFeeCalculateRequest.class.getSimpleName();

    /**
     * Starts empty, because getBody reads it without a null check.
     */
    private Bundle requestParams = new Bundle();
    /**
     * Defaults to null, which getHeaders would send as the header "OAuth2 null".
     */
    private String accessToken;

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    private static GMShippingFeeCalculateResult parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        // create gson object and parse json
        GMShippingFeeCalculateResult shopResultObject = new GMShippingFeeCalculateResult();
        JSONObject jsonRes = new JSONObject(responseString);
        int status = jsonRes.getInt("status");
        // "status" is required; any value other than 200 returns the default-constructed result
        // with no error raised.
        if (status == 200) {
            shopResultObject = new Gson().fromJson(jsonRes.toString(), GMShippingFeeCalculateResult.class);
        }
        return shopResultObject;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        JSONObject requestJSONObject = new JSONObject();

        Map<String, Object> params = new HashMap<String, Object>();

        Set<String> prmKeys = requestParams.keySet();

        for (String key : prmKeys) {
            Object valObj = requestParams.get(key);
            if (valObj == null) {
                continue;
            }
            String value = String.valueOf(valObj);
            if (!TextUtils.isEmpty(value)) {
                params.put(key, valObj);
            }
        }

        try {
            Gson gson = new Gson();

            // Without "shippingItems", requestJSONObject stays empty and the body is "{}", even
            // when other params were collected.
            if (params.containsKey("shippingItems")) {
                // Must serialize to a JSON array. Otherwise the exception is caught below and
                // thrown to the caller.
                JSONArray classifyListJSArray = new JSONArray(gson.toJson(params.get("shippingItems")));
                params.remove(params.get("shippingItems"));
                JSONObject jsObj = new JSONObject(gson.toJson(params));
                // put replaces any "shippingItems" entry in the Gson output with the array built
                // above, so the key appears once, as a JSON array.
                jsObj.put("shippingItems", classifyListJSArray);
                requestJSONObject = jsObj;
            }

            body = requestJSONObject.toString().getBytes("utf-8");
        } catch (Exception ex) {
            ex.toString();
            ex.printStackTrace();
            // Any failure while building the body is rethrown as AuthFailureError, the only
            // checked type getBody may throw.
            throw new AuthFailureError("Failed to build request body", ex);
        }

        return body;

    }

    @Override
    public String getBodyContentType() {
        return "application/json;charset=utf-8";
    }

    @SuppressWarnings("deprecation")
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Superclass headers are not merged here; only this one header is sent, with the text
        // "OAuth2 " in front of the token.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "OAuth2 " + accessToken);
        return headers;
    }

    /**
     * Builder class for shipping fee calculation
     */
    @SuppressWarnings("UnusedDeclaration")
    public static class Builder extends GMRequestBuilder<Builder> {
    }

}
