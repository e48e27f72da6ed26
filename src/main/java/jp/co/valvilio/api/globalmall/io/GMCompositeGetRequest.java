/*
 * Sends a JSON body that bundles several sub-requests and splits the combined reply into one
 * GMCompositeGetResult. getBody builds the body from the Bundle given at construction, keeping its
 * "resources" array and dropping empty values, and getHeaders adds the configured Authorization
 * header. Normal replies and 400 replies, which come in through deliverError, both go through
 * parseResult. parseResult stores each entry of the reply's "resources" array according to its
 * "name", so any part of the result may stay unset.
 */
package jp.co.valvilio.api.globalmall.io;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.GMBaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMCategoryListResult;
import jp.co.valvilio.api.globalmall.model.GMCompositeGetResult;
import jp.co.valvilio.api.globalmall.model.GMOrderCountResult;
import jp.co.valvilio.api.globalmall.model.GMShop;
import jp.co.valvilio.api.globalmall.model.GMShopFindResult;
import jp.co.valvilio.api.globalmall.model.GMShopGetResult;
import jp.co.valvilio.api.globalmall.model.GMShopItem;
import jp.co.valvilio.api.globalmall.model.GMShopMerchant;
import jp.co.valvilio.api.globalmall.model.GMShopPageLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GMCompositeGetRequest extends GMBaseRequest {
	private static final String TAG = GMCompositeGetRequest.class.getSimpleName();

	/**
	 * Read only when getBody runs: the "resources" entry becomes the body's JSON array, and every
	 * other non-empty entry becomes a top-level field.
	 */
	private Bundle params;

	protected GMCompositeGetRequest(Bundle params) {
		this.params = params;
	}

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	@Override
	public void deliverError(VolleyError error) {
		// A 400 response still carries a composite body that can be parsed
		if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
			// Any parse failure is wrapped in a VolleyError and delivered as an error rather than
			// thrown. A 400 without a networkResponse, and any other status, is passed on
			// unchanged.
			try {
				// The bytes are decoded with the platform default charset, and the parsed result
				// goes to the success path as if the request had succeeded.
				super.deliverResponse(parseResult(new String(error.networkResponse.data)));
			} catch (JsonSyntaxException e) {
				super.deliverError(new VolleyError(e));
			} catch (JSONException e) {
				super.deliverError(new VolleyError(e));
			} catch (VolleyError e) {
				super.deliverError(e);
			} catch (RuntimeException e) {
				super.deliverError(new VolleyError(e));
			}
		} else {
			super.deliverError(error);
		}
	}

	/**
	 * A null or empty string gives an empty result. Each entry needs both "name" and "response",
	 * and a response with no "status" counts as successful. For example,
	 * {"resources":[{"name":"shop-item/get","response":{"shopItem":{...}}}]} sets only the shop
	 * item. A repeated name calls its setter again with the later entry.
	 */
	private GMCompositeGetResult parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
		GMCompositeGetResult result = new GMCompositeGetResult();
		if (!TextUtils.isEmpty(str)) {
			long start = System.nanoTime();

			JsonParser parser = new JsonParser();
			Gson gson = new Gson();
			// Malformed text throws JsonSyntaxException. A top-level array or primitive makes
			// getAsJsonObject throw IllegalStateException, which deliverError catches as a
			// RuntimeException.
			JsonObject object = parser.parse(str).getAsJsonObject();

			if (object != null && object.has("resources")) {
				JsonArray array = object.getAsJsonArray("resources");
				for (int i=0; i < array.size(); i++) {
					JsonObject obj = array.get(i).getAsJsonObject();
					if (obj.has("name") && obj.has("response")) {
						JsonObject resp = obj.getAsJsonObject("response");
						if (! resp.has("status") || (resp.get("status").getAsInt() == 200)) {
							// Names must match exactly, and most branches also need their payload
							// key, so a "shop/get" response without "shop" is ignored.
							if (obj.get("name").getAsString().equals("shop/get") && resp.has("shop")) {
								result.setShop(gson.fromJson(resp.getAsJsonObject("shop"), GMShopGetResult.class));
							} else if (obj.get("name").getAsString().equals("shop-item/get") && resp.has("shopItem")) {
								result.setShopItem(gson.fromJson(resp.getAsJsonObject("shopItem"), GMShopItem.class));
							} else if (obj.get("name").getAsString().equals("shop/find")) {
								// This branch needs no payload key, so a "shop/find" entry always
								// sets a find result; merchant or shop stays unset when its key is
								// missing.
								GMShopFindResult findResult = new GMShopFindResult();
								GMShopMerchant merchant = new GMShopMerchant();
								GMShop shop = new GMShop();
								if (resp != null && resp.has("merchant"))
									findResult.merchant = gson.fromJson(resp.getAsJsonObject("merchant"), GMShopMerchant.class);
								if (resp != null && resp.has("shop"))
									findResult.shop = gson.fromJson(resp.getAsJsonObject("shop"), GMShop.class);
								result.setShopFind(findResult);
							} else if (obj.get("name").getAsString().equals("shop-category/list") && resp.has("categories")) {
								CategoryHolder categories = new CategoryHolder();
								JsonArray arr = resp.getAsJsonArray("categories");
								for (int j = 0; j < arr.size(); j++) {
									categories.add(gson.fromJson(arr.get(j).getAsJsonObject(), GMCategoryListResult.class));
								}
								result.setCategories(categories);
							} else if (obj.get("name").getAsString().equals("myorder/count")) {
								// The whole response object, not a nested key, is mapped onto the
								// count result.
								result.setOrderCount(gson.fromJson(resp, GMOrderCountResult.class));
							} else if (obj.get("name").getAsString().equals("shop-page/get") && resp.has("layout")) {
								result.setShopLayout(gson.fromJson(resp.getAsJsonObject("layout"), GMShopPageLayout.class));
							}
						}
					}
				}
			}

			long duration = System.nanoTime() - start;
			long millis = TimeUnit.MILLISECONDS.convert(duration, TimeUnit.NANOSECONDS);
		}

		return result;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// A null or empty map is replaced because Collections.emptyMap is immutable and put would
		// throw UnsupportedOperationException. A non-empty map is changed in place, and any
		// existing Authorization value is overwritten.
		Map<String,String> headers = super.getHeaders();
		if (headers == null
				|| headers.equals(Collections.emptyMap())) {
			headers = new HashMap<String, String>();
		}
		headers.put("Authorization", Config.authorizationHeader);
		return headers;
	}

	public static class Builder extends GMRequestBuilder<Builder> {
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// Set only if serialisation succeeds; otherwise the failure is thrown as AuthFailureError.
		byte[] body = null;
		JSONObject json = new JSONObject();

		// To remove the pairs with null or empty values
		Map<String, Object> map = new HashMap<String, Object>();
		// Example: params {"resources": [...], "shopId": "12", "page": ""} keep only resources and
		// shopId, because a value whose text form is empty is dropped just like a null one.
		for (String key : params.keySet()) {
			Object value = params.get(key);
			if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
				map.put(key, value);
			}
		}

		try {
			Gson gson = new Gson();
			// Without a "resources" entry, Gson yields the text "null", the JSONArray constructor
			// throws, and the failure is thrown to the caller.
			JSONArray jsonArray = new JSONArray(gson.toJson(map.get("resources")));
			// resources is taken out before the rest is serialised so it is not written twice,
			// then put back as a JSONArray beside the other fields.
			map.remove("resources");
			JSONObject mapObject = new JSONObject(gson.toJson(map));
			mapObject.put("resources", jsonArray);
			body = mapObject.toString().getBytes("utf-8");
		} catch (Exception e1) {
			e1.toString();
			throw new AuthFailureError(e1.toString(), e1);
		}
		return body;
	}

	@Override
	public String getBodyContentType() {
		return "application/json;charset=utf-8";
	}

	/**
	 * As an inner class, each instance also holds a reference to the enclosing request.
	 * writeToParcel writes the count first and then each element, so a reader must consume them in
	 * that order.
	 */
	class CategoryHolder implements Parcelable {
		private ArrayList<GMCategoryListResult> categories = new ArrayList<GMCategoryListResult>();

		public CategoryHolder() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(categories.size());
			for (int i = 0; i < categories.size(); i++) {
				dest.writeParcelable(categories.get(i), flags);
			}
		}

		public final void add(GMCategoryListResult categoryListResult) {
			categories.add(categoryListResult);
		}
	}
}
