/*
 * Turns a shop find response into a GMShopFindResult by reading the optional "merchant" and "shop"
 * members of the top-level JSON object with Gson. parseResponse hands the raw body to the static
 * parser. The nested Builder takes all of its request setup from GMRequestBuilder. The constructor
 * fixes the HTTP method to GET and passes null for the other three BaseRequest arguments.
 */
package jp.co.valvilio.api.globalmall.io;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.TimeUnit;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShop;
import jp.co.valvilio.api.globalmall.model.GMShopFindResult;
import jp.co.valvilio.api.globalmall.model.GMShopMerchant;

import org.json.JSONException;

public class GMShopFindRequest extends BaseRequest {
	private static final String SHOP_FIND_TAG = GMShopFindRequest.class.getSimpleName();
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopFindResult(response);
	}

	/**
	 * Parse Shop Find Result.
	 * 
	 * @param response raw response body
	 * @return GMShopFindResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopFindResult parseShopFindResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        // A null or empty body returns this freshly constructed result unchanged, so the caller
        // gets an object rather than null.
        GMShopFindResult resultModel = new GMShopFindResult();

        GMShopMerchant merchant = new GMShopMerchant();
        GMShop shop = new GMShop();
        
        long startTime;
        long endTime;

        // TextUtils.isEmpty is true for both null and "", so neither reaches the parser.
        if(!TextUtils.isEmpty(response)){
        	startTime = System.nanoTime();
        	JsonParser parser = new JsonParser();
        	Gson gson = new Gson();
        	// parse throws JsonSyntaxException for malformed text, and getAsJsonObject throws
        	// IllegalStateException when the body is valid JSON but not an object, such as a
        	// top-level array.
        	JsonObject jsonObj = parser.parse(response).getAsJsonObject();
        	JsonElement jsonElements;

            // The two members are read independently: a body with only "shop" leaves merchant
            // unset, and the reverse.
            if(jsonObj != null && jsonObj.has("merchant")) {
                jsonElements = jsonObj.get("merchant");
                // If "merchant" is an explicit JSON null, Gson yields null and that null is stored
                // in the result.
                merchant = gson.fromJson(jsonElements,GMShopMerchant.class);
                resultModel.merchant = merchant;
            }
            
            if(jsonObj != null && jsonObj.has("shop")) {
                jsonElements = jsonObj.get("shop");
                shop = gson.fromJson(jsonElements,GMShop.class);
                resultModel.shop = shop;
            }        	

        	endTime = System.nanoTime();
        	TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS);
        }

        return resultModel;
    }

	/**
	 * Only the HTTP method is fixed here; the three null arguments leave the rest of the
	 * BaseRequest setup empty.
	 */
	protected GMShopFindRequest() {
		super(Method.GET, null, null, null);
	}
}
