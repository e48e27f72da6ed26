/*
 * Sends a bulk shipping lookup with a JSON body and parses the reply into
 * GMShopShippingBulkGetResult. getHeaders adds the configured Authorization header. getBody turns
 * the non-empty Bundle entries into JSON and sends "shopShippingMethodIds" as a JSON array.
 * getBodyContentType declares the matching UTF-8 JSON type. The nested Type enum renders its
 * constants as lower-case names.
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

import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.GMBaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopShippingBulkGetResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GMShopShippingBulkGetRequest extends GMBaseRequest {
	private static final String SHOP_SHIPPING_BULK_GET_TAG = GMShopShippingBulkGetRequest.class.getSimpleName();
	/**
	 * toString lower-cases the constant name, so CONTINENT gives "continent" and State gives
	 * "state".
	 */
	public enum Type {
		CONTINENT, COUNTRY, State;

		@Override
		public final String toString() {
			return super.toString().toLowerCase();
		}
	}
	/**
	 * Held by reference and read only in getBody, so the Bundle's contents at body-building time
	 * are what is sent.
	 */
	private Bundle params;

	protected GMShopShippingBulkGetRequest(Bundle params) {
		this.params = params;
	}
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopShippingBulkGetResult(response);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		if (headers == null
				|| headers.equals(Collections.emptyMap())) {
			headers = new HashMap<String, String>();
		}
		
		headers.put("Authorization", Config.AUTHORIZATION_HEADER);
		return headers;
	}

	/**
	 * Builds a JSON body from the non-empty params, sending the shipping method ids as a JSON array.
	 */
	@Override
	public byte[] getBody() throws AuthFailureError {
		JSONArray paramsArray = null;

		JSONObject reqParams = new JSONObject();

		Map<String, Object> mapParams = new HashMap<String, Object>();
		for(String key : params.keySet())
		{
			// Entries with a null value, or whose String.valueOf is empty, are skipped and never
			// appear in the body.
			Object value = params.get(key);
			if(null != value && !TextUtils.isEmpty(String.valueOf(value)))
			{
				mapParams.put(key, value);
			}
		}

		byte[] param = null;
		try {
			Gson gson = new Gson();

			// When the ids key is absent, the else branch serializes the filtered map as it is.
			if(mapParams.containsKey("shopShippingMethodIds"))
			{
				// The value must serialize through Gson to a JSON array; otherwise the JSONArray
				// constructor throws, and the failure is thrown to the caller.
				paramsArray = new JSONArray(gson.toJson(mapParams.get("shopShippingMethodIds")));
				// The key is removed by name before serializing, so Gson does not write the ids;
				// the put below adds them back as the parsed JSONArray.
				mapParams.remove("shopShippingMethodIds");
				reqParams = new JSONObject(gson.toJson(mapParams));

				reqParams.put("shopShippingMethodIds", paramsArray);
			}else
				reqParams = new JSONObject(gson.toJson(mapParams));

			String paramString = reqParams.toString();

			// UTF-8 bytes, matching the charset that getBodyContentType reports.
			param = paramString.getBytes("utf-8");
		}catch(Exception e) {
			e.toString();
			e.printStackTrace();
			// Any failure in building the body, including a non-array ids value, reaches Volley as
			// AuthFailureError with the cause attached.
			throw new AuthFailureError("Failed to build request body", e);
		}

		return param;
	}

	@Override
	public String getBodyContentType() {
		return "application/json;charset=utf-8";
	}

	/**
	 * Parse Shop Shipping Bulk Get Result.
	 * 
	 * @param response raw response body
	 * @return GMShopShippingBulkGetResult, or null when the status is not 200
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopShippingBulkGetResult parseShopShippingBulkGetResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
    	GMShopShippingBulkGetResult resultModel = null;

        JSONObject jsonObj = new JSONObject(response);
        Gson gson;
        // getInt throws JSONException when "status" is missing or cannot be read as an int.
        if(jsonObj.getInt("status") == 200)
        {
			gson = new Gson();
			// getString returns the "shop" member as JSON text, since org.json stringifies an
			// object value, and Gson parses that text; a missing "shop" throws JSONException.
			resultModel = gson.fromJson(jsonObj.getString("shop"), GMShopShippingBulkGetResult.class);
        }
    	return resultModel;
    }
}
