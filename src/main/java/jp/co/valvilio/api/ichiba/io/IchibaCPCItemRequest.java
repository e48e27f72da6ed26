/*
 * Requests ad items from an external ad server and turns its rows of key/value objects into
 * IchibaCPCItem objects. The Builder sets the server's fixed query parameters and adds optional
 * query, genre, postage and tag filters. parseHeader stores a dispcid cookie in a field, and
 * parseCpcItems copies that field into the result. So the cookie appears in the response only if
 * parseHeader has run before the body is parsed.
 */
package jp.co.valvilio.api.ichiba.io;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.ExtendedNetwork;
import jp.co.valvilio.api.common.NetworkResponseWithCookies;
import jp.co.valvilio.api.common.io.CookieableRequest;
import jp.co.valvilio.api.common.model.Cookie;
import jp.co.valvilio.api.ichiba.model.IchibaCPCItem;
import jp.co.valvilio.api.ichiba.model.IchibaCPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.type.CreditcardType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.utils.ApiUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchibaCPCItemRequest extends BaseRequest implements CookieableRequest {

    /**
     * Written by parseHeader from the server cookies and read by parseCpcItems. It stays null when
     * no dispcid cookie arrives.
     */
    private Cookie dispcidCookie;

    private IchibaCPCItemRequest(Settings settings, Response.Listener<IchibaCPCItemResponse> listener,
            Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        return parseCpcItems(response);
    }

    @Override
    protected void parseHeader(NetworkResponse response) throws VolleyError {
        // Cookies can only be read from a NetworkResponseWithCookies. Any other response type
        // fails the request, with a message pointing to ExtendedNetwork.
        if (!(response instanceof NetworkResponseWithCookies)) {
            throw new VolleyError("Header information not available! Make sure to execute via " +
                    ExtendedNetwork.class.getCanonicalName());
        }

        NetworkResponseWithCookies r = (NetworkResponseWithCookies) response;

        // Keep the dispcid cookie received from the server; it is handed out with the parsed response.
        List<Cookie> serverCookies = r.getCookies();
        // If several dispcid cookies arrive, the loop keeps the last one.
        for (Cookie c : serverCookies) {
            if ("dispcid".equals(c.getName())) {
                dispcidCookie = c;
            }
        }
    }

    private IchibaCPCItemResponse parseCpcItems(String response) 
            throws JsonSyntaxException, JSONException, VolleyError {
        IchibaCPCItemResponse itemResponse = new IchibaCPCItemResponse();

        // Keys of the entries describing each item
        final String KEY_SHOP = "shop";
        final String KEY_SHOP_ID = "shop_id";
        final String KEY_SHOP_CODE = "shop_code";
        final String KEY_TEXT = "text";
        final String KEY_IMAGE = "image";
        final String KEY_IMAGE_THUMB = "image1";
        final String KEY_IMAGE_ORIGIN = "image_origin";
        final String KEY_URL = "url";
        final String KEY_ITEM_ID = "item_id";
        final String KEY_PRICE = "price";
        final String KEY_POINT_RATE = "point";
        final String KEY_REVIEW_COUNT = "reviewnum";
        final String KEY_CREDITCARD_AVAILABILITY = "creditflg";
        final String KEY_POSTAGE_AVAILABILITY = "postageflg";

        JSONObject root = new JSONObject(response);

        // All results are inside a JSONArray inside adList
        JSONArray jsonResults = root.getJSONArray("adList");
        List<IchibaCPCItem> items = new ArrayList<>();

        // Each JSONArray element is a JSONArray of JSONObjects
        for (int i = 0; i < jsonResults.length(); i++) {
            JSONArray jsonArray = jsonResults.getJSONArray(i);
            // A fresh item is built per inner array. Fields whose keys never appear keep the
            // defaults of IchibaCPCItem.
            IchibaCPCItem item = new IchibaCPCItem();

            // Obtain individual JSONObjects
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonData = jsonArray.getJSONObject(j);
                
                // The "key" field is the one telling us what data we got.
                String key = jsonData.getString("key");
                // value and url are read with getString for every row before the switch. A row
                // missing either field therefore throws JSONException, even when its key is not
                // handled.
                String value = jsonData.getString("value");
                String url = jsonData.getString(KEY_URL);
                // Keys that match no case fall through the switch and are ignored.
                switch (key) {
                    case KEY_SHOP:
                        item.setShopName(value);
                        
                        if (!TextUtils.isEmpty(url)) {
                            item.setShopUrl(url);
                        }
                        break;
                    case KEY_TEXT:
                        // For text rows, value is a JSON array; its first element becomes the item
                        // name, prefixed with [PR].
                        item.setItemName("[PR] " + jsonData.getJSONArray("value").getString(0));
                        
                        if (!TextUtils.isEmpty(url)) {
                            item.setAdUrl(url);
                        }
                        break;
                    case KEY_IMAGE:
                        // image always sets the small image and fills the medium slot only while
                        // it is empty, so image1 can still replace it.
                        item.setSmallImageUrl(value);
                        
                        // Set a medium URL if there is none
                        if (TextUtils.isEmpty(item.getMediumImageUrl())) {
                            item.setMediumImageUrl(value);
                        }
                        break;
                    case KEY_IMAGE_THUMB:
                        // image1 always sets medium and fills large only while empty, so
                        // image_origin still decides large whatever the row order. With rows
                        // image=A, image1=B, image_origin=C in either order, the result is small
                        // A, medium B, large C.
                        item.setMediumImageUrl(value);
                        
                        if (TextUtils.isEmpty(item.getLargeImageUrl())) {
                            item.setLargeImageUrl(value);
                        }
                        break;
                    case KEY_IMAGE_ORIGIN:
                        // Set the medium URL if there is none
                        if (TextUtils.isEmpty(item.getMediumImageUrl())) {
                            item.setMediumImageUrl(value);
                        }
                        
                        item.setLargeImageUrl(value);
                        break;
                    case KEY_ITEM_ID:
                        // item_id, price, reviewnum and shop_id must be decimal integers.
                        // Otherwise Integer.parseInt throws NumberFormatException.
                        item.setItemId(Integer.parseInt(value));
                        break;
                    case KEY_PRICE:
                        item.setItemPrice(Integer.parseInt(value));
                        break;
                    case KEY_POINT_RATE:
                        item.setPointRateStr(value);
                        break;
                    case KEY_REVIEW_COUNT:
                        item.setReviewCount(Integer.parseInt(value));
                        break;
                    case KEY_CREDITCARD_AVAILABILITY:
                        // Only the exact string 1 maps to AVAILABLE. Any other value, including an
                        // empty one, maps to UNAVAILABLE.
                        item.setCreditCard("1".equals(value) ? CreditcardType.AVAILABLE :
                                CreditcardType.UNAVAILABLE);
                        break;
                    case KEY_POSTAGE_AVAILABILITY:
                        // 0 maps to INCLUDED and every other value to EXCLUDED. This matches the
                        // postageflg:0 filter the Builder sends for postageOnly.
                        item.setPostage("0".equals(value) ? PostageType.INCLUDED : 
                                PostageType.EXCLUDED);
                        break;
                    case KEY_SHOP_ID:
                        item.setShopId(Integer.parseInt(value));
                        break;
                    case KEY_SHOP_CODE:
                        item.setShopCode(value);
                        break;
                }
            }
            items.add(item);
        }
        
        itemResponse.setItems(items);
        // Copies whatever parseHeader captured; this is null if no dispcid cookie was seen.
        itemResponse.setDispcidCookie(dispcidCookie);
        return itemResponse;
    }

    public static class Builder {

        /**
         * Sent as the l query parameter on every request.
         */
        private final String lang;

        public Builder(String lang) {
            this.lang = lang;
        }

        /**
         * Each of these leaves its parameter out of the request at its default: genreId 0,
         * postageOnly false, query null.
         */
        public long genreId;
        public boolean postageOnly;
        public String query;
        private List<List<Integer>> tagGroups = null;

        /**
         * Each group is copied into a new list, so later changes to the caller's lists do not
         * reach the builder. Passing null or no groups clears the tags. A null group among the
         * arguments makes the copy throw NullPointerException.
         */
        public final Builder setTags(List<Integer>... tagGroups) {
            if (tagGroups == null || tagGroups.length == 0) {
                this.tagGroups = null;
            } else {
                this.tagGroups = new ArrayList<>(tagGroups.length);
                for (List<Integer> curGroup : tagGroups) {
                    this.tagGroups.add(new ArrayList<Integer>(curGroup));
                }
            }
            return this;
        }

        public final IchibaCPCItemRequest build(
                Response.Listener<IchibaCPCItemResponse> listener,
                Response.ErrorListener errorListener) {
            final String cpcPartnerBaseUrl = "http://ad-server.example/swad/";
            
            Settings settings = new Settings(Request.Method.GET, cpcPartnerBaseUrl);

            // Fixed parameters sent with every request. The filters below are added only when set.
            settings.setQueryParam("to", "5");
            settings.setQueryParam("l", lang);
            settings.setQueryParam("s", "1");
            settings.setQueryParam("ver", "21");
            settings.setQueryParam("en", "2");

            if (query != null) {
                settings.setQueryParam("q", query);
            }

            if (genreId != 0) {
                // The genre is sent with a dir_ prefix; genreId 100 becomes g=dir_100.
                settings.setQueryParam("g", "dir_" + genreId);
            }

            if (postageOnly) {
                settings.setQueryParam("m", "postageflg:0");
            }

            if (tagGroups != null) {
                // Tags in a group are space separated and grouped in parentheses when there are several
                List<String> tagGroupParts = new LinkedList<>();
                for (List<Integer> curGroup : tagGroups) {
                    List<String> tags = new LinkedList<>();
                    for (Integer tid : curGroup) {
                        tags.add("tag_" + tid);
                    }
                    String s = ApiUtils.joinWithSeparator(" ", tags);
                    // Only groups of two or more tags get parentheses. Groups [1,2] and [3] give
                    // t=(tag_1 tag_2) tag_3.
                    if (tags.size() > 1) {
                        s = "(" + s + ")";
                    }
                    tagGroupParts.add(s);
                }
                String tagString = ApiUtils.joinWithSeparator(" ", tagGroupParts);

                settings.setQueryParam("t", tagString);
            }

            return new IchibaCPCItemRequest(settings, listener, errorListener);
        }

    }

}
