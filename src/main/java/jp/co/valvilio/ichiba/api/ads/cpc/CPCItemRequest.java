/*
 * Parses the CPC ad response JSON into a CPCItemResponse. Each entry of "adList" is itself an
 * array of objects, each holding a key, a value and a url. Every entry becomes one CPCItem, with
 * fields filled by switching on the key. Unknown keys are skipped, a missing "key", "value" or
 * "url" throws JSONException, and non-numeric ids, prices or review counts throw
 * NumberFormatException from Integer.parseInt.
 */
package jp.co.valvilio.ichiba.api.ads.cpc;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.api.ads.BaseAdRequest;
import jp.co.valvilio.ichiba.api.common.item.CreditCard;
import jp.co.valvilio.ichiba.api.common.type.Postage;
import jp.co.valvilio.ichiba.api.volley.request.CookieableRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CPCItemRequest extends BaseAdRequest<CPCItemResponse> implements CookieableRequest {

    protected CPCItemRequest() {
        super(null, null);
    }

    @Override
    public CPCItemResponse parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        CPCItemResponse cpcItemResponse = new CPCItemResponse();

        JSONObject jsonObject = new JSONObject(response);
        // getJSONArray throws JSONException when "adList" is absent, so an empty list only comes
        // from an empty array.
        JSONArray adListArray = jsonObject.getJSONArray("adList");

        List<CPCItem> items = new ArrayList<> ();
        for (int i = 0; i < adListArray.length(); i ++) {
            JSONArray itemArray = adListArray.getJSONArray(i);

            CPCItem item = new CPCItem();
            for (int j = 0; j < itemArray.length(); j ++) {
                JSONObject keyValueObject = itemArray.getJSONObject(j);
                // All three strings are read before the switch, so every object needs "url" even
                // when its key does not use it.
                final String key = keyValueObject.getString("key");
                final String value = keyValueObject.getString("value");
                final String url = keyValueObject.getString("url");

                switch (key) {
                    case "shop_id":
                        item.setShopId(Integer.parseInt(value));
                        break;
                    case "item_id":
                        item.setItemId(Integer.parseInt(value));
                        break;
                    case "shop_code":
                        item.setShopCode(value);
                        break;
                    // The image keys fill the small, medium and large slots with fallbacks, so the
                    // result depends on their order. If "image" (A) comes before "image1" (B),
                    // then small is A, medium is first A and then B, and large is B;
                    // "image_origin" overwrites large but fills medium only when medium is still
                    // empty.
                    case "image":
                        item.setSmallImageUrl(value);
                        if (TextUtils.isEmpty(item.getMediumImageUrl())) {
                            item.setMediumImageUrl(value);
                        }
                        break;
                    case "image1":
                        item.setMediumImageUrl(value);
                        if (TextUtils.isEmpty(item.getLargeImageUrl())) {
                            item.setLargeImageUrl(value);
                        }
                        break;
                    case "image_origin":
                        if (TextUtils.isEmpty(item.getMediumImageUrl())) {
                            item.setMediumImageUrl(value);
                        }
                        item.setLargeImageUrl(value);
                        break;
                    case "price":
                        item.setItemPrice(Integer.parseInt(value));
                        break;
                    case "reviewnum":
                        item.setReviewCount(Integer.parseInt(value));
                        break;
                    case "creditflg":
                        // Only the string "1" counts as available; any other value, including an
                        // empty string, becomes UNAVAILABLE.
                        item.setCreditCard("1".equals(value) ? CreditCard.AVAILABLE : CreditCard.UNAVAILABLE);
                        break;
                    case "postageflg":
                        // "0" maps to postage included; every other value maps to excluded.
                        item.setPostage("0".equals(value) ? Postage.Included.INSTANCE : Postage.Excluded.INSTANCE);
                        break;
                    case "point":
                        item.setPointRateStr(value);
                        break;
                    case "shop":
                        item.setShopName(value);
                        if (!TextUtils.isEmpty(url)) {
                            item.setShopUrl(url);
                        }
                        break;
                    case "text":
                        // For "text", the value is read again as an array, and only its first
                        // element becomes the name; an empty array throws JSONException.
                        JSONArray valueArray = keyValueObject.getJSONArray("value");
                        String itemName = valueArray.getString(0);

                        // The name gets a "[PR] " prefix, and the url becomes the ad link only
                        // when it is non-empty.
                        item.setItemName("[PR] " + itemName);
                        if (!TextUtils.isEmpty(url)) {
                            item.setAdUrl(url);
                        }
                        break;
                    default:
                        break;
                }
            }
            items.add(item);
        }

        cpcItemResponse.setItems(items);
        return cpcItemResponse;
    }
}
