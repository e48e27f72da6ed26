/*
 * Parses a shop payment status list response: under a top-level "status" of 200, Gson maps the
 * "shop" object onto GMShopPaymentStatusListResult. The request is a GET, and the nested Builder
 * inherits everything from GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopPaymentStatusListResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMShopPaymentStatusListRequest extends BaseRequest {
	private static final String SHOP_PAYMENT_STATUS_LIST_TAG = GMShopPaymentStatusListRequest.class.getSimpleName();
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopPaymentStatusListResult(response);
	}

	/**
	 * Parse Shop Payment Status List Result.
	 * 
	 * @param response raw response body
	 * @return GMShopPaymentStatusListResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopPaymentStatusListResult parseShopPaymentStatusListResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        GMShopPaymentStatusListResult resultModel = new GMShopPaymentStatusListResult();

        // An empty body, or one that is not a JSON object, throws JSONException here.
        JSONObject jsonObj = new JSONObject(response);
        JSONObject shopObj;
    	Gson gson;
        // A missing "status" throws JSONException; a present status other than 200 returns the
        // empty default result.
        if(jsonObj.getInt("status") == 200) {
			// With status 200, "shop" must be present and must be an object, or getJSONObject
			// throws JSONException.
			shopObj = jsonObj.getJSONObject("shop");
			gson = new Gson();
			resultModel = gson.fromJson(shopObj.toString(), GMShopPaymentStatusListResult.class);
        }

    	return resultModel;
    }

	protected GMShopPaymentStatusListRequest() {
		super(Method.GET, null, null, null);
	}
}
