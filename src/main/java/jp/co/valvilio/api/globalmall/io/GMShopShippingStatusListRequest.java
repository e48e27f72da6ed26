/*
 * Parses a shop shipping status list response: if the top-level "status" is 200, the "shop" object
 * is mapped by Gson onto GMShopShippingStatusListResult. The request is a GET, and its Builder
 * adds nothing to GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopShippingStatusListResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMShopShippingStatusListRequest extends BaseRequest {
	private static final String SHOP_SHIPPING_STATUS_LIST_TAG = GMShopShippingStatusListRequest.class.getSimpleName();
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopShippingStatusListResult(response);
	}

	/**
	 * Parse Shop Shipping Status List Result.
	 * 
	 * @param response raw response body
	 * @return GMShopShippingStatusListResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopShippingStatusListResult parseShopShippingStatusListResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        GMShopShippingStatusListResult resultModel = new GMShopShippingStatusListResult();

        // The JSONObject constructor throws JSONException when the body is empty or is not a JSON
        // object.
        JSONObject jsonObj = new JSONObject(response);
        JSONObject shopObj;
    	Gson gson;
        // getInt throws JSONException if "status" is absent; any other value returns the default
        // result.
        if(jsonObj.getInt("status") == 200) {
			// When the status is 200, a missing "shop", or one that is not an object, makes
			// getJSONObject throw JSONException.
			shopObj = jsonObj.getJSONObject("shop");
			gson = new Gson();
			resultModel = gson.fromJson(shopObj.toString(), GMShopShippingStatusListResult.class);
        }

    	return resultModel;
    }

	protected GMShopShippingStatusListRequest() {
		super(Method.GET, null, null, null);
	}
}
