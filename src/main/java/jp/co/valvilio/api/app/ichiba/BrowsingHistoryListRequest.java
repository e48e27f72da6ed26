/*
 * Fetches a page of the user's browsing history and turns the JSON reply into a
 * BrowsingHistoryResponse. The constructor fills the body from the list parameter; parseResponse
 * hands the text to parseBrowsingHistoryResponse, which rejects error replies, then uses a Gson
 * with a custom list deserializer that keeps only items whose itemType is listed in itemTypes, 1
 * and 5.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryListParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryResponse;
import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryStatus;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

/**
 * The request to list the items existing in the Browsing History service.
 */
class BrowsingHistoryListRequest extends RaeBaseTokenableRequest<BrowsingHistoryResponse> {

    //Filtering the Item Type. Only these item types are kept.
    private static final int[] itemTypes = new int[]{1, 5};

    @Override
    protected BrowsingHistoryResponse parseResponse(String response) throws Exception {
        return parseBrowsingHistoryResponse(response);
    }

    public BrowsingHistoryListRequest(IchibaClient ichibaClient, BrowsingHistoryListParam param
            , Response.Listener<BrowsingHistoryResponse> listener
            , Response.ErrorListener errorListener) {
        super(ichibaClient, listener, errorListener);
        setUrlPath("engine/api/BrowsingHistory/List/20140312");
        setBodyParam("sid", param.sid());
        setBodyParam("itemType", param.itemType().getValue());
        setBodyParam("pageIndex", param.page());
        setBodyParam("sort", param.sort().getValue());
        setBodyParam("genreId", param.genreId());
        // The browsing date is optional and, when given, is sent as twelve digits with no
        // separators, two each for year through seconds.
        if (param.browsingDate() != null) {
            setBodyParam("browsingDate", IchibaDateUtils.formatWithPattern(
                    param.browsingDate(), "yyMMddHHmmss"));
        }
    }

    protected BrowsingHistoryResponse parseBrowsingHistoryResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        // A reply that is not a JSON object fails here; throwIfError runs before any field is
        // read.
        JsonObject json = new JsonParser().parse(response).getAsJsonObject();
        IchibaJsonUtils.throwIfError(json);
        // num and code are required: a missing one makes get return null and this call throw.
        int num = json.get("num").getAsInt();
        int code = json.get("code").getAsInt();
        // The history-specific error status becomes an IchibaException carrying the numeric code
        // as a string.
        if (code == BrowsingHistoryStatus.BH_ERROR_CODE.getStatusInteger()) {
            throw new IchibaException(String.valueOf(code), "error code");
        }

        // The anonymous TypeToken subclass keeps the generic List type, so the adapter below is
        // matched to exactly this type.
        Type listType = new TypeToken<List<BrowsingHistoryItem>>() {
        }.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // handle Double values returned as NaN
        gsonBuilder.registerTypeAdapter(Double.class, new IchibaJsonUtils.DoubleNanDeserializer());
        // Registered for the list type, the custom deserializer takes over the whole items array;
        // items inside are still deserialized by this same Gson, so the NaN-tolerant Double
        // adapter applies to their fields.
        gsonBuilder.registerTypeAdapter(listType, createItemDeserializer());
        Gson itemGson = gsonBuilder.create();
        List<BrowsingHistoryItem> items =
                itemGson.fromJson(json.getAsJsonArray("items"), listType);

        BrowsingHistoryResponse response1 = new BrowsingHistoryResponse();
        response1.setNumber(num);
        response1.setCode(code);
        // The cast holds because the registered deserializer always builds an ArrayList.
        response1.setItems((ArrayList<BrowsingHistoryItem>) items);
        return response1;
    }

    private JsonDeserializer<List<BrowsingHistoryItem>> createItemDeserializer() {
        return new JsonDeserializer<List<BrowsingHistoryItem>>() {
            @Override
            public List<BrowsingHistoryItem> deserialize(JsonElement json, Type typeOfT
                    , JsonDeserializationContext context) throws JsonParseException {
                List<BrowsingHistoryItem> deserializedItems = new ArrayList<>();
                JsonArray innerArray = json.getAsJsonArray();
                for (int i = 0; i < innerArray.size(); i++) {
                    JsonObject itemJson = innerArray.get(i).getAsJsonObject();
                    // Entries lacking itemType are dropped as well as unsupported types; for types
                    // 1, 3 and 5 only the first and last entries are kept.
                    if (itemJson.has("itemType")) {
                        int itemType = itemJson.get("itemType").getAsInt();
                        if (!isSupportedItemType(itemType)) {
                            continue;
                        }
                        BrowsingHistoryItem item = (BrowsingHistoryItem) context.deserialize(itemJson
                                , BrowsingHistoryItem.class);
                        deserializedItems.add(item);
                    }
                }
                return deserializedItems;
            }
        };
    }

    /**
     * Linear scan of itemTypes that stops at the first match.
     */
    private boolean isSupportedItemType(int itemType) {
        boolean isSupported = false;
        for (int type : itemTypes) {
            if (type == itemType) {
                isSupported = true;
                break;
            }
        }
        return isSupported;
    }
}
