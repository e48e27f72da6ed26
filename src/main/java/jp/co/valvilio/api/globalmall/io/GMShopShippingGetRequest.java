/*
 * Parses a shop shipping response: when the top-level "status" equals 200, Gson maps the "shop"
 * object onto GMShopShippingGetResult. The request is a GET whose Builder comes unchanged from
 * GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopShippingGetResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMShopShippingGetRequest extends BaseRequest {
	private static final String SHOP_SHIPPING_GET_TAG = GMShopShippingGetRequest.class.getSimpleName();
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopShippingGetResult(response);
	}

	/**
	 * Parse Shop Shipping Get Result.
	 * 
	 * @param response raw response body
	 * @return GMShopShippingGetResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopShippingGetResult parseShopShippingGetResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        GMShopShippingGetResult resultModel = new GMShopShippingGetResult();

        // An empty body, or one whose top level is not an object, throws JSONException here.
        JSONObject jsonObj = new JSONObject(response);
        JSONObject shopObj;
    	Gson gson;
        // A missing "status" throws JSONException; a non-200 status keeps the empty result created
        // above.
        if(jsonObj.getInt("status") == 200) {
			// Under status 200, "shop" is required and must be an object, or JSONException is
			// thrown.
			shopObj = jsonObj.getJSONObject("shop");
			gson = new Gson();
			resultModel = gson.fromJson(shopObj.toString(), GMShopShippingGetResult.class);
        }

    	return resultModel;
    }

	protected GMShopShippingGetRequest() {
		super(Method.GET, null, null, null);
	}
}
