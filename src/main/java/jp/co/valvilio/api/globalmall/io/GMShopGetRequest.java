/*
 * Parses a shop get response: the "shop" object inside the top-level JSON is mapped by Gson
 * straight onto GMShopGetResult. The request is a GET, and the Builder takes all of its behaviour
 * from GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopGetResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMShopGetRequest extends BaseRequest {
	private static final String SHOP_GET_TAG = GMShopGetRequest.class.getSimpleName();
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopGetResult(response);
	}

	/**
	 * Parse Shop Get Result.
	 * 
	 * @param response raw response body
	 * @return GMShopGetResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopGetResult parseShopGetResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        GMShopGetResult resultModel = new GMShopGetResult();

        // There is no empty check here, so an empty body makes the JSONObject constructor throw
        // JSONException.
        JSONObject jsonObj = new JSONObject(response);
        Gson gson;
        JSONObject shopObj = null;
        // isNull is true both for a missing key and for an explicit JSON null, and either case
        // returns the default result.
        if(!jsonObj.isNull("shop")) {
        	shopObj = jsonObj.getJSONObject("shop");
        	gson = new Gson();
        	// Only the inner shop object is mapped, so GMShopGetResult's fields mirror that
        	// object's members, not the outer response.
        	resultModel = gson.fromJson(shopObj.toString(), GMShopGetResult.class);
        }

    	return resultModel;
    }

	protected GMShopGetRequest() {
		super(Method.GET, null, null, null);
	}
}
