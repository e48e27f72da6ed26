/*
 * Fetches sponsored listings from a fixed ad endpoint with a GET request and maps them onto
 * CPCItem objects. The constructor turns the parameter into query values, including a tag
 * expression built from nested tag id lists. On response, parseNetworkResponseWithCookies requires
 * a cookie-carrying response, keeps its dispcid cookie in a field and passes on to the base class;
 * parseAdListJson later reads that field, so the cookie reaches the result only when the network
 * step ran first on the same request instance.
 */
package jp.co.valvilio.api.app.ichiba;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.common.NetworkResponseWithCookies;
import jp.co.valvilio.api.app.ichiba.model.CPCItem;
import jp.co.valvilio.api.app.ichiba.model.CPCItemParam;
import jp.co.valvilio.api.app.ichiba.model.CPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.Cookie;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.util.ApiUtils;
import jp.co.valvilio.api.core.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for CPC item parsing.
 *
 */
class CPCItemRequest extends BaseRequest<CPCItemResponse> implements CookieableRequest {

    /**
     * Last dispcid cookie seen on the response; stays null when none was sent.
     */
    private Cookie dispcidCookie;

    @Override
    public CPCItemResponse parseResponse(NetworkResponse networkResponse)
            throws Exception {
        return parseNetworkResponseWithCookies(networkResponse);
    }

    @Override
    protected CPCItemResponse parseResponse(String response) throws Exception {
        return parseAdListJson(response);
    }

    public CPCItemRequest(CPCItemParam param
            , Response.Listener<CPCItemResponse> listener
            , Response.ErrorListener errorListener) {
        super(listener, errorListener);

        setUrl("http://ads.example/swad/");

        setMethod(Method.GET);
        setQueryParam("to", param.hits());
        setQueryParam("s", "1");
        setQueryParam("ver", "21");
        setQueryParam("en", "2");
        setQueryParam("l", param.cpcId());
        setQueryParam("q", param.keyword());
        // A genre id of 0 sends no genre filter; 100 would send g=dir_100.
        if (param.genreId() != 0) {
            setQueryParam("g", "dir_" + param.genreId());
        }
        // Asking for postage-included items adds the same postageflg:0 condition that
        // parseAdListJson maps to INCLUDED.
        if (param.postage()) {
            setQueryParam("m", "postageflg:0");
        }
        // Each inner list becomes its tags joined by spaces, wrapped in parentheses when it has
        // more than one; the groups are then joined by spaces, so [[1, 2], [3]] gives "(tag_1
        // tag_2) tag_3".
        if (param.tagIds() != null) {
            List<String> cpcTagAndRequests = new LinkedList<>();
            for (List<Integer> cpcTagOrRequestList : param.tagIds()) {
                List<String> cpcTagOrRequestStrings = new LinkedList<>();
                for (Integer tagId : cpcTagOrRequestList) {
                    cpcTagOrRequestStrings.add("tag_" + tagId);
                }
                String joinedString = ApiUtils.join(" ", cpcTagOrRequestStrings);
                if (cpcTagOrRequestStrings.size() > 1) {
                    joinedString = '(' + joinedString + ')';
                }
                cpcTagAndRequests.add(joinedString);
            }
            setQueryParam("t", ApiUtils.join(" ", cpcTagAndRequests));
        }
    }

    protected CPCItemResponse parseNetworkResponseWithCookies(NetworkResponse response)
            throws Exception {
        // Any other response type is rejected with a VolleyError, since the cookies can only be
        // read from this subclass.
        if (!(response instanceof NetworkResponseWithCookies)) {
            throw new VolleyError("Response of this request must be an instance of "
                    + NetworkResponseWithCookies.class.getCanonicalName());
        }
        NetworkResponseWithCookies ncookies = (NetworkResponseWithCookies) response;
        // No break: when several dispcid cookies arrive, the last one wins.
        for (Cookie cookie : ncookies.getCookies()) {
            if ("dispcid".equals(cookie.getName())) {
                dispcidCookie = cookie;
            }
        }
        return super.parseResponse(response);
    }

    protected CPCItemResponse parseAdListJson(String rawJson)
            throws JsonSyntaxException, JSONException, VolleyError {
        CPCItemResponse adListResponse = new CPCItemResponse();
        JSONObject jsonObject = JSONObjectInstrumentation.init(rawJson);
        // A reply without an adList array throws JSONException.
        JSONArray adListJsonArray = jsonObject.getJSONArray("adList");
        List<CPCItem> items = new ArrayList<>();
        for (int i = 0; i < adListJsonArray.length(); i++) {
            // Each ad is itself an array of entries with key, value and url; all three are read
            // for every entry, so one missing field fails the whole parse even for keys that
            // ignore url.
            final JSONArray itemJsonArray = adListJsonArray.getJSONArray(i);
            final CPCItem item = new CPCItem();
            //Loop to parse the list of json object
            for (int jsonIndex = 0; jsonIndex < itemJsonArray.length(); jsonIndex++) {
                final JSONObject itemJson = itemJsonArray.getJSONObject(jsonIndex);
                String key = itemJson.getString("key");
                String value = itemJson.getString("value");
                String url = itemJson.getString("url");
                // Unknown keys are skipped; the numeric keys throw NumberFormatException on
                // non-numeric text.
                switch (key) {
                    case "shop_id":
                        item.setShopId(Integer.parseInt(value));
                        break;
                    case "shop_code":
                        item.setShopCode(value);
                        break;
                    case "item_id":
                        item.setItemId(Integer.parseInt(value));
                        break;
                    case "reviewnum":
                        item.setReviewCount(Integer.parseInt(value));
                        break;
                    case "creditflg":
                        // Only "1" means a card is accepted; any other text maps to UNAVAILABLE.
                        item.setCreditCard("1".equals(value)
                                ? CreditcardType.AVAILABLE
                                : CreditcardType.UNAVAILABLE);
                        break;
                    case "shop":
                        item.setShopName(value);
                        if (!TextUtils.isEmpty(url)) {
                            item.setShopUrl(url);
                        }
                        break;
                    case "price":
                        item.setItemPrice(Integer.parseInt(value));
                        break;
                    // The three image keys share the size fields and their order matters: image,
                    // image1, image_origin with values a, b, c leave small a, medium b, large c,
                    // because image1 always overwrites medium while image_origin only fills medium
                    // when empty but always sets large.
                    case "image":
                        item.setSmallImageUrl(value);
                        //Setting Medium Image Url here
                        if (TextUtils.isEmpty(item.getMediumImageUrl())) {
                            item.setMediumImageUrl(value);
                        }
                        break;
                    case "text":
                        // For text the value is an array, and only its first element becomes the
                        // name after the "[PR] " prefix.
                        item.setItemName("[PR] " + itemJson.getJSONArray("value").getString(0));
                        if (!TextUtils.isEmpty(url)) {
                            item.setAdUrl(url);
                        }
                        break;
                    case "image1":
                        item.setMediumImageUrl(value);
                        //Setting Large Image Url here
                        if (TextUtils.isEmpty(item.getLargeImageUrl())) {
                            item.setLargeImageUrl(value);
                        }
                        break;
                    case "image_origin":
                        //Setting Medium Image Url and Large Image Url here
                        if (TextUtils.isEmpty(item.getMediumImageUrl())) {
                            item.setMediumImageUrl(value);
                        }
                        item.setLargeImageUrl(value);
                        break;
                    case "point":
                        item.setPointRateStr(value);
                        break;
                    case "postageflg":
                        // "0" means postage is included; any other text maps to EXCLUDED.
                        item.setPostage("0".equals(value)
                                ? PostageType.INCLUDED
                                : PostageType.EXCLUDED);
                        break;
                }
            }
            // Added even when no key was recognised, leaving its fields unset.
            items.add(item);
        }
        adListResponse.setItems(items);
        // Null when the network step saw no dispcid cookie.
        adListResponse.setDispcidCookie(dispcidCookie);
        return adListResponse;
    }
}
