/*
 * Sends a bulk shop item lookup whose body is JSON built from a Bundle, and parses the JSON reply
 * into GMShopItemBulkGetResult. getHeaders adds the configured Authorization header. getBody
 * serializes the non-empty Bundle entries with Gson and writes "itemIds" and "baseSkus" back as
 * JSON arrays. getBodyContentType declares UTF-8 JSON to match the bytes getBody produces. The
 * Bundle is held by reference and read each time getBody runs.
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
import jp.co.valvilio.api.globalmall.model.GMShopItemBulkGetResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GMShopItemBulkGetRequest extends GMBaseRequest {
	private static final String SHOP_ITEM_BULK_GET_TAG = GMShopItemBulkGetRequest.class.getSimpleName();

	/**
	 * Read only in getBody, so entries changed in this Bundle before the body is built are the
	 * ones sent.
	 */
	private Bundle params;

	protected GMShopItemBulkGetRequest(Bundle params) {
		this.params = params;
	}

    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopItemBulkGetResult(response);
	}

	/**
	 * Parse Shop Item Bulk Get Result.
	 * 
	 * @param response raw response body
	 * @return GMShopItemBulkGetResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopItemBulkGetResult parseShopItemBulkGetResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        GMShopItemBulkGetResult resultModel = new GMShopItemBulkGetResult();
        JSONObject jsonObj = new JSONObject(response);
        // getInt throws JSONException when "status" is missing or cannot be read as an int; any
        // status other than 200 returns the default result.
        if(jsonObj.getInt("status") == 200)
        {
        	Gson gson = new Gson();
        	// The whole top-level object, status included, is mapped onto the result, unlike the
        	// single-shop parsers, which map only an inner member.
        	resultModel = gson.fromJson(jsonObj.toString(), GMShopItemBulkGetResult.class);
        }
        
    	return resultModel;
    }

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();
		// A null or empty map is replaced with a fresh HashMap, because an empty map from the
		// superclass may be immutable and would reject put.
		if (headers == null
				|| headers.equals(Collections.emptyMap())) {
			headers = new HashMap<String, String>();
		}
		
		// put overwrites any Authorization value the superclass already supplied.
		headers.put("Authorization", Config.AUTHORIZATION_HEADER);
		return headers;
	}

	/**
	 * Builds a JSON body from the non-empty params, sending the id lists as JSON arrays.
	 */
	@Override
	public byte[] getBody() throws AuthFailureError {
		JSONArray paramsArray = null;

		JSONObject reqParams = new JSONObject();

		Map<String, Object> mapParams = new HashMap<String, Object>();
		// Entries whose value is null, or whose String.valueOf is empty, are dropped, so they are
		// left out of the body instead of being sent as empty strings.
		for(String key : params.keySet())
		{
			Object value = params.get(key);
			if(null != value && !TextUtils.isEmpty(String.valueOf(value)))
			{
				mapParams.put(key, value);
			}
		}

		byte[] param = null;
		try {
			Gson gson = new Gson();
			// When neither list key is present, this object is the final body.
			reqParams = new JSONObject(gson.toJson(mapParams));

			if(mapParams.containsKey("itemIds"))
			{
				// The value must serialize through Gson to a JSON array; anything else makes the
				// JSONArray constructor throw, and the failure is thrown to the caller.
				paramsArray = new JSONArray(gson.toJson(mapParams.get("itemIds")));
				mapParams.remove(mapParams.get("itemIds"));
				reqParams = new JSONObject(gson.toJson(mapParams));

				// put replaces any value Gson wrote under this key with the parsed JSONArray, so
				// the key always ends up holding an array.
				reqParams.put("itemIds", paramsArray);
			}

			if(mapParams.containsKey("baseSkus"))
			{
				// Same array conversion as for itemIds, applied to the SKU list.
				paramsArray = new JSONArray(gson.toJson(mapParams.get("baseSkus")));
				mapParams.remove(mapParams.get("baseSkus"));
				reqParams = new JSONObject(gson.toJson(mapParams));

				reqParams.put("baseSkus", paramsArray);
			}

			String paramString = reqParams.toString();

			// Encoded as UTF-8 to match the charset declared in getBodyContentType.
			param = paramString.getBytes("utf-8");
		}catch(Exception e) {
			e.toString();
			e.printStackTrace();
			// Any failure, including a JSONException from a list value that is not an array,
			// reaches Volley as AuthFailureError with the cause attached.
			throw new AuthFailureError("Failed to build request body", e);
		}

		return param;
	}

	@Override
	public String getBodyContentType() {
		return "application/json;charset=utf-8";
	}
}
