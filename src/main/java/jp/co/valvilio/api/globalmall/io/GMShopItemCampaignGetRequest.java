/*
 * Parses a shop item campaign response into a GMShopItem taken from the "shopItem" member, but
 * only when the top-level "status" is 200. The request is a GET, and its Builder relies wholly on
 * GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GMShopItemCampaignGetRequest extends BaseRequest {
	private static final String SHOP_ITEM_CAMPAIGN_GET_TAG = GMShopItemCampaignGetRequest.class.getSimpleName();
  
    public static class Builder extends GMRequestBuilder<Builder> {}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseShopItemCampaignGetResult(response);
	}

	/**
	 * Parse Shop Item Campaign Get Result.
	 * 
	 * @param response raw response body
	 * @return GMShopItem
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
    private static GMShopItem parseShopItemCampaignGetResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        GMShopItem resultModel = new GMShopItem();

        JSONObject jsonObj = new JSONObject(response);
        Gson gson;

        if(!jsonObj.equals(null)) {
        	// -1 marks a missing "status", so a body without that key falls through to the default
        	// result instead of throwing, as the bulk parsers do.
        	int status = -1;
        	if(jsonObj.has("status")) {
        		status = jsonObj.getInt("status");
        	}
        	if(status == 200) {
        		// A missing or JSON-null "shopItem" keeps the empty GMShopItem created above.
        		if(!jsonObj.isNull("shopItem")) {
        			// jsonObj is reused for the inner object; getJSONObject throws JSONException
        			// if "shopItem" is present but is not an object.
        			jsonObj = jsonObj.getJSONObject("shopItem");
        			gson = new Gson();
        			resultModel = gson.fromJson(jsonObj.toString(), GMShopItem.class);
    			}
        	}
        }

    	return resultModel;
    }

	protected GMShopItemCampaignGetRequest() {
		super(Method.GET, null, null, null);
	}
}
