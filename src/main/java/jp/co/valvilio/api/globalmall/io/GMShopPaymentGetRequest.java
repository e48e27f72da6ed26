/*
 * Parses a shop payment response: when the top-level "status" is 200, the "shop" object is mapped
 * by Gson onto GMShopPaymentGetResult. The request is a GET, configured entirely through the
 * inherited GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopPaymentGetResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMShopPaymentGetRequest extends BaseRequest {
	private static final String SHOP_PAYMENT_GET_TAG = GMShopPaymentGetRequest.class.getSimpleName();
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopPaymentGetResult(response);
	}

	/**
	 * Parse Shop Payment Get Result.
	 * 
	 * @param response raw response body
	 * @return GMShopPaymentGetResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopPaymentGetResult parseShopPaymentGetResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        GMShopPaymentGetResult resultModel = new GMShopPaymentGetResult();

        // A body that is empty or not a JSON object makes this throw JSONException before any
        // status check.
        JSONObject jsonObj = new JSONObject(response);
        JSONObject shopObj;
    	Gson gson;
        // getInt throws JSONException if "status" is missing; any other status value returns the
        // default result.
        if(jsonObj.getInt("status") == 200) {
			// Unlike the shop get parser, a missing or non-object "shop" under status 200 throws
			// JSONException instead of yielding the default.
			shopObj = jsonObj.getJSONObject("shop");
			gson = new Gson();
			resultModel = gson.fromJson(shopObj.toString(), GMShopPaymentGetResult.class);
        }
    	return resultModel;
    }

	protected GMShopPaymentGetRequest() {
		super(Method.GET, null, null, null);
	}
}
