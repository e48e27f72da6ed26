/*
 * Posts widget query parameters as a JSON body and reads the page design reply. getBody turns the
 * Bundle given to the constructor into a map and serializes "widgetTypes" separately so it lands
 * as a JSON array. getHeaders adds the shared Authorization value from Config. parseResult fills
 * GMPageDesignResult from the reply only when its "status" is 200.
 */
package jp.co.valvilio.api.globalmall.io;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.GMBaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMPageDesignResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for widget API.
 */
public class GMPageDesignRequest extends GMBaseRequest {

    private static final String TAG = GMPageDesignRequest.class.getSimpleName();
    /**
     * Must be non-null before getBody runs, because getBody calls keySet on it directly.
     */
    private Bundle queryParams;

    protected GMPageDesignRequest(Bundle queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    private static GMPageDesignResult parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        // create gson object and parse json
        GMPageDesignResult shopResultObject = new GMPageDesignResult();
        JSONObject jsonRes = new JSONObject(responseString);
        // "status" is required; getInt throws JSONException when it is absent. Any status other
        // than 200 returns the default-constructed result with no error raised.
        int status = jsonRes.getInt("status");
        if (status == 200) {
            shopResultObject = new Gson().fromJson(responseString, GMPageDesignResult.class);
        }
        return shopResultObject;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        // An empty superclass map is replaced because an immutable empty map would reject put.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }
        headers.put("Authorization", Config.authorizationHeader);
        return headers;
    }

    @SuppressWarnings("deprecation")
    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        JSONObject requestJSONObject = new JSONObject();

        Map<String, Object> params = new HashMap<String, Object>();

        Set<String> prmKeys = queryParams.keySet();

        // Values keep their original types here, so Gson writes numbers and lists as JSON numbers
        // and arrays, not strings. Null values and values that print as empty are left out.
        for (String key : prmKeys) {
            Object valObj = queryParams.get(key);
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

            // "widgetTypes" is serialized on its own and must produce a JSON array. Otherwise the
            // exception is caught below and thrown to the caller.
            JSONArray widgetTypesJSArray = new JSONArray(
                    gson.toJson(params.get("widgetTypes")));

            params.remove(params.get("widgetTypes"));
            JSONObject jsObj = new JSONObject(gson.toJson(params));
            // put replaces any "widgetTypes" entry from the Gson output with the array built
            // above, so the key appears once, as a JSON array.
            jsObj.put("widgetTypes", widgetTypesJSArray);

            body = jsObj.toString().getBytes("utf-8");
        } catch (Exception ex) {
            ex.toString();
            ex.printStackTrace();
            // Any failure while building the body is rethrown as AuthFailureError, the only
            // checked type getBody may throw, with the cause kept.
            throw new AuthFailureError("Failed to build request body", ex);
        }

        return body;

    }

    @Override
    public String getBodyContentType() {
        // Declares the JSON type and the UTF-8 charset that getBody uses to encode its bytes.
        return "application/json;charset=utf-8";
    }

    /**
     * Builder class for widget search
     */
    @SuppressWarnings("UnusedDeclaration")
    public static class Builder extends GMRequestBuilder<Builder> {
    }

}
