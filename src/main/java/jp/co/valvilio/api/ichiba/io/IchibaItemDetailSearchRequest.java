/*
 * Builds a POST request for the details of one shop item and turns the JSON reply into an
 * IchibaItemDetail. The reply is first checked for an error body and for the result code "N000".
 * Gson then maps the "item" object, using a date adapter that receives this request as its
 * DateStringProcessor. The catalog images, the choices with their choice values, and the inventory
 * list are then read again by hand through parseList. parseList accepts either a single object or
 * an array under a "container/element" path.
 */
package jp.co.valvilio.api.ichiba.io;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogChoice;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogChoiceValue;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogImage;
import jp.co.valvilio.api.app.ichiba.model.IchibaInventoryInfo;
import jp.co.valvilio.api.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.ichiba.util.DateStringProcessor;
import jp.co.valvilio.api.ichiba.util.IchibaException;
import jp.co.valvilio.api.ichiba.util.IchibaJSTDateTypeAdapter;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchibaItemDetailSearchRequest extends BaseRequest implements IchibaAppTokenableRequest, DateStringProcessor {

    @Override
    protected Object parseResponse(String responseAsString) throws JsonSyntaxException, JSONException, VolleyError {
        // Delegates to the item-detail parser, so every reply this request receives is read as one
        // item detail.
        return parseItemDetail(responseAsString);
    }

    private IchibaItemDetailSearchRequest(Settings settings,
            Response.Listener<IchibaItemDetail> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    /**
     * Turns one JSON element into an E. A parser may throw ParseException, which lets nested
     * JSONExceptions surface as one exception type. parseArray drops any null that a parser
     * returns.
     */
    interface Parser<E> {
        E parse(Object o) throws ParseException;
    }

    private IchibaItemDetail parseItemDetail(String responseAsString) throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject response = new JSONObject(responseAsString);
        // Checked before "item" is read, so an error reply surfaces as an exception rather than as
        // a missing-key failure.
        checkResponseCode(response);

        JSONObject item = response.getJSONObject("item");
        try {
            return buildItemDetail(item);
        } catch (ParseException e) {
            // Parser failures are wrapped so that callers only see the exception types declared by
            // parseResponse.
            throw new VolleyError(e);
        }

    }

    private static void checkResponseCode(JSONObject response)
            throws JsonSyntaxException, JSONException, VolleyError {
        IchibaJsonUtils.checkErrorResponse(response);
        String responseCode = response.getString("code");
        if (!"N000".equals(responseCode)) {
            throw new IchibaException(responseCode, "server returned error code");
        }
    }

    private IchibaItemDetail buildItemDetail(JSONObject item)
            throws JsonSyntaxException, JSONException, VolleyError, ParseException {
        // A new Gson is built for each reply because the adapter is bound to this request. The
        // pattern's Z accepts an offset written without a colon, such as +0900, which is the form
        // normalizeDateString produces.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new IchibaJSTDateTypeAdapter("yyyy-MM-dd'T'HH:mm:ssZ", this))
                .create();
        IchibaItemDetail rst = gson.fromJson(item.toString(), IchibaItemDetail.class);
        // A non-null catalog means the "catalog" key was present, so getJSONObject cannot fail for
        // a missing key. Gson's mapping of the nested lists is then replaced with lists read by
        // hand.
        if (rst.getCatalog() != null) {
            JSONObject srcCatalog = item.getJSONObject("catalog");
            // catalog images
            List<IchibaCatalogImage> images = parseList(
                    "catalogImages", "catalogImage", srcCatalog, new GSONParser<IchibaCatalogImage>(IchibaCatalogImage.class));
            rst.getCatalog().setCatalogImages(images);
            // choices
            List<IchibaCatalogChoice> choices =
                    parseList("choices", "choice", srcCatalog, new Parser<IchibaCatalogChoice>() {
                        private IchibaCatalogChoice toChoice(Object o) throws ParseException {
                            Gson g = new Gson();
                            IchibaCatalogChoice value = g.fromJson(o.toString(), IchibaCatalogChoice.class);

                            // parseArray passes array elements here, so each choice must be a JSON
                            // object or this cast throws.
                            final JSONObject object = (JSONObject) o;
                            try {
                                List<IchibaCatalogChoiceValue> choiceValues =
                                        parseList("choiceValues", "choiceValue", object,
                                                new GSONParser<IchibaCatalogChoiceValue>(IchibaCatalogChoiceValue.class));
                                value.setChoiceValues(choiceValues);
                            } catch (JSONException e) {
                                // ParseException needs an error offset; -1 marks that no position
                                // applies.
                                throw new ParseException(e.getMessage(), -1);
                            }

                            return value;
                        }

                        @Override
                        public IchibaCatalogChoice parse(Object o) throws ParseException {
                            return toChoice(o);
                        }
                    });
            rst.getCatalog().setChoices(choices);
        }
        if (rst.getItemInventory() != null) {
            // inventory info
            JSONObject srcInventories = item.getJSONObject("itemInventory");
            List<IchibaInventoryInfo> list = parseList(
                    "inventoryList", "inventoryInfo", srcInventories, new GSONParser<IchibaInventoryInfo>(IchibaInventoryInfo.class));
            rst.getItemInventory().setInventoryList(list);
        }
        return rst;
    }

    /**
     * Returns an empty list instead of throwing when the path is absent. For example, parent
     * {"choices":{}} with path "choices" and key "choice" fails hasPath and yields an empty list.
     */
    private static <E> List<E> parseList(String path, String key, JSONObject parent, Parser<E> parser) throws JSONException, ParseException {
        if (!hasPath(path + "/" + key, parent)) {
            return new ArrayList<E>();
        }
        final JSONObject o = (JSONObject) parent.getJSONObject(path);
        Object value = o.get(key);
        return parseArray(value, parser);
    }

    /**
     * A lone value is wrapped in a one-element array, so {"a":1} and [{"a":1}] both give a list of
     * one parsed element.
     */
    private static <E> List<E> parseArray(Object o, Parser<E> parser) throws JSONException, ParseException {
        List<E> rst = new ArrayList<E>();
        JSONArray array;
        if (o instanceof JSONArray) {
            array = (JSONArray) o;
        } else {
            array = new JSONArray().put(o);
        }
        for (int i = 0; i < array.length(); i++) {
            E v = parser.parse(array.get(i));
            if (v != null) {
                rst.add(v);
            }
        }
        return rst;
    }

    /**
     * Walks a slash-separated key path. Every segment must exist, and every segment except the
     * last must be a JSON object. For "choices/choice" with {"choices":"x"}, getJSONObject throws
     * and the method returns false.
     */
    private static boolean hasPath(String key, JSONObject parent) {
        if (TextUtils.isEmpty(key) || parent == null) {
            return false;
        }
        try {
            String[] paths = key.split("/");
            JSONObject o = parent;
            for (int i = 0; i < paths.length; i++) {
                boolean f = o.has(paths[i]);
                if (!f) {
                    return false;
                }
                if (i < paths.length - 1) {
                    o = o.getJSONObject(paths[i]);
                }
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Removes the colon from a trailing ±hh:mm offset. For example, "10:00:00+09:00" becomes
     * "10:00:00" plus "+09" plus "00", giving "10:00:00+0900". A value without such an offset is
     * returned unchanged.
     */
    @Override
    public final String normalizeDateString(String value) {
        if (value.matches(".+[+-]\\d{2}:\\d{2}")) {
            String header = value.substring(0, value.lastIndexOf(":"));
            String footer = value.substring(value.lastIndexOf(":") + 1);
            return header + footer;
        }
        return value;
    }

    /**
     * Reverses normalizeDateString by inserting a colon before the last two characters unless one
     * is already there. For "10:00:00+0900" (length 13), the last colon is at index 5, not 10, so
     * the colon goes in at index 11, giving "10:00:00+09:00".
     */
    @Override
    public final String decorateDateString(String value) {
        if (value.lastIndexOf(":") != value.length() - 3) {
            int offset = value.length() - 2;
            StringBuilder buffer = new StringBuilder(value);
            buffer.insert(offset, ":");
            return buffer.toString();
        }
        return value;
    }

    @Override
    public void setToken(String accessToken) {
        // Uses the same "OAuth2 " prefix as build, so this replaces the header that build set.
        mSettings.setHeader("Authorization", "OAuth2 " + accessToken);
    }

    /**
     * Maps one element's JSON text to a fixed class, using its own Gson instance.
     */
    static class GSONParser<E> implements Parser<E> {
        private Gson gson;
        private Class<E> type;

        public GSONParser(Class<E> type) {
            gson = new Gson();
            this.type = type;
        }

        @Override
        public final E parse(Object o) {
            return gson.fromJson(o.toString(), type);
        }
    }

    public static class Builder extends RaeRequestBuilder<Builder> {

        private String accessToken;
        private Long shopId;
        private Long itemId;

        /**
         * The ids are later passed through String.valueOf, so a null id is sent as the text
         * "null".
         */
        public Builder(String accessToken, Long shopId, Long itemId) {
            this.accessToken = accessToken;
            this.shopId = shopId;
            this.itemId = itemId;
        }

        public final IchibaItemDetailSearchRequest build(
                Response.Listener<IchibaItemDetail> listener, Response.ErrorListener errorListener) {
            // Every parameter goes into the POST settings. ver, __event and
            // superDealInformationFlag are sent with fixed values.
            Settings settings = new Settings(Request.Method.POST, buildUrl("engine/api/IchibaShopping/JsonItemServer"));
            settings.setHeader("Authorization", "OAuth2 " + accessToken);

            settings.setParam("ver", "1.4");
            settings.setParam("__event", "Find");
            settings.setParam("shop_bid", String.valueOf(shopId));
            settings.setParam("item_id", String.valueOf(itemId));
            settings.setParam("superDealInformationFlag", "1");

            return new IchibaItemDetailSearchRequest(settings, listener, errorListener);
        }
    }
}
