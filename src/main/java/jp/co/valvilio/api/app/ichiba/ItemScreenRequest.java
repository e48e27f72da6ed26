/*
 * Fetches one item's screen data by posting shop and item identifiers plus fixed version and code
 * fields, then turns the JSON reply into an ItemScreenResponse. Parsing has two passes. First,
 * checkStatus rejects any reply whose status is not "success", and Gson with custom date,
 * point-rate list and enum adapters maps the whole object. Then, when an item detail is present,
 * the "itemRoot" object is re-read with org.json so applyCatalogAndInventory can fill catalog
 * images, choices and inventory. readList, hasPath and convertToList share one rule: a missing
 * path gives an empty list and a lone object counts as a one-element list.
 */
package jp.co.valvilio.api.app.ichiba;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogChoice;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogChoiceValue;
import jp.co.valvilio.api.app.ichiba.model.IchibaCatalogImage;
import jp.co.valvilio.api.app.ichiba.model.IchibaInventoryInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenParam;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenResponse;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateItemType;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateSectionType;
import jp.co.valvilio.api.app.ichiba.util.DateStringProcessor;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;
import jp.co.valvilio.api.app.ichiba.util.IchibaJSTDateTypeAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ItemScreenRequest extends RaeBaseClientCredentialRequest {

    /**
     * The version, ver, deviceCode and carrierCode values are the same for every item request;
     * only the shop, item and tracking identifiers and the super-deal flag come from param.
     */
    public ItemScreenRequest(IchibaClient client,
                             ItemScreenParam param,
                             Response.Listener<ItemScreenResponse> listener,
                             Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        setUrlPath("engine/api/Ichiba/ItemScreen");
        appendBodyParam("version", "v1.1");
        appendBodyParam("ver", "1.4");
        appendBodyParam("deviceCode", "12");
        appendBodyParam("carrierCode", "13");
        appendBodyParam("shopId", param.shopId());
        appendBodyParam("itemId", param.itemId());
        setBodyParam("scPgId", param.scPgId());
        setBodyParam("vId", param.vId());
        setBodyParam("scClId", param.scClId());
        setBodyParam("sc_mcid", param.scMcId());
        // The boolean is sent as 1 or 0 rather than as true or false.
        appendBodyParam("superDealInformationFlag", (param.fetchSuperDeals() ? 1 : 0));
    }

    @Override
    protected Object parseResponse(String response) throws Exception {
        return parseItemScreenResponse(response);
    }

    /**
     * A fresh Gson is built on every call, so the adapters below apply only to this parse;
     * IchibaException comes from checkStatus before any mapping, and JSONException or
     * ParseException from applyCatalogAndInventory.
     */
    protected ItemScreenResponse parseItemScreenResponse(String response) throws Exception {

        JsonObject jo = checkStatus(response);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The 'Z' in the pattern reads offsets written like +0900, and
        // ItemDetailDateStringProcessor is handed in to convert between that form and the colon
        // form +09:00.
        gsonBuilder.registerTypeAdapter(Date.class, new IchibaJSTDateTypeAdapter("yyyy-MM-dd'T'HH:mm:ssZ",
                new ItemDetailDateStringProcessor()));

        // Custom deserializer for a list of PointRateSections; a non-array value yields null.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<PointRateSection>>() {
        }.getType(), new JsonDeserializer<List<PointRateSection>>() {

            @Override
            public List<PointRateSection> deserialize(JsonElement e, Type type, JsonDeserializationContext ctx) throws JsonParseException {
                if (e.isJsonArray()) {
                    List<PointRateSection> ret = new LinkedList<>();
                    for (JsonElement element : e.getAsJsonArray()) {
                        ret.add(ctx.deserialize(element, PointRateSection.class));
                    }
                    return ret;
                } else {
                    return null;
                }
            }
        });

        // The section type must arrive as a JSON number, because getAsInt is called before
        // PointRateSectionType.from maps it.
        gsonBuilder.registerTypeAdapter(PointRateSectionType.class, new JsonDeserializer<PointRateSectionType>() {
            @Override
            public PointRateSectionType deserialize(JsonElement e, Type type, JsonDeserializationContext ctx) throws JsonParseException {
                return PointRateSectionType.from(e.getAsInt());
            }
        });

        // Same rule for the item type: a numeric value mapped through PointRateItemType.from.
        gsonBuilder.registerTypeAdapter(PointRateItemType.class, new JsonDeserializer<PointRateItemType>() {
            @Override
            public PointRateItemType deserialize(JsonElement e, Type type, JsonDeserializationContext ctx) throws JsonParseException {
                return PointRateItemType.from(e.getAsInt());
            }
        });


        Gson gson = gsonBuilder.create();

        // Gson maps the whole response first; the catalog image, choice and inventory lists are
        // then set again from itemRoot using the readList rules.
        ItemScreenResponse response1 = gson.fromJson(jo, ItemScreenResponse.class);
        IchibaItemDetail detail = response1.getItemDetail();
        if (detail != null) {
            // When detail is non-null the reply must contain an "itemRoot" object, or get returns
            // null and the chained call fails; its text is re-parsed with org.json.
            String catalogAndInventoryJson = jo.get("itemRoot").getAsJsonObject().toString();
            applyCatalogAndInventory(catalogAndInventoryJson, detail);
        }
        return response1;
    }

    /**
     * The top level must be an object with a "status" primitive; any value other than exactly
     * "success" throws IchibaException carrying that status as its code.
     */
    private JsonObject checkStatus(String response) throws Exception {
        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(response).getAsJsonObject();
        String status = jo.getAsJsonPrimitive("status").getAsString();
        if (!TextUtils.equals("success", status)) {
            throw new IchibaException(status, "server returned error code");
        }
        return jo;
    }

    /**
     * Turns one list element, a JSONObject or other org.json value, into a model; a null result
     * makes convertToList skip that element.
     */
    interface Parser<E> {
        E parse(Object object) throws ParseException;
    }

    /**
     * Maps an element from its toString text with a plain Gson, so none of the adapters registered
     * in parseItemScreenResponse apply here.
     */
    static class GSONParser<E> implements Parser<E> {
        private Class<E> clazz;
        private Gson gson;

        public GSONParser(Class<E> clazz) {
            gson = new Gson();
            this.clazz = clazz;
        }

        @Override
        public E parse(Object object) {
            return gson.fromJson(object.toString(), clazz);
        }
    }

    /**
     * Converts between the two offset spellings: normalize drops the colon inside a trailing
     * offset such as +09:00, and denormalize puts it back.
     */
    static class ItemDetailDateStringProcessor implements DateStringProcessor {

        /**
         * The regex needs a sign, two digits, a colon and two digits at the very end, so a string
         * ending in Z or already in +0900 form comes back unchanged; lastIndexOf(":") then finds
         * the offset colon, not the one between hours and minutes.
         */
        @Override
        public String normalize(String dateString) {
            // normalize "2001-01-01T13:00+09:00" to "2001-01-01T13:00+0900"
            return dateString.matches(".+[+-]\\d{2}:\\d{2}") ?
                    dateString.substring(0, dateString.lastIndexOf(":")) +
                            dateString.substring(dateString.lastIndexOf(":") + 1) : dateString;
        }

        @Override
        public String denormalize(String dateString) {
            // A colon third from the end means the text already ends in hh:mm style, as in
            // "2001-01-01T13:00", and it is returned as is. For "2001-01-01T13:00+0900" (length
            // 21) the last colon is at 13, not 18, so a colon is inserted at index 19.
            if (dateString.lastIndexOf(":") == dateString.length() - 3) {
                return dateString;
            }
            // denormalize string "2001-01-01T13:00+0900" to "2001-01-01T13:00+09:00"
            return new StringBuilder(dateString).insert(dateString.length() - 2, ":").toString();
        }

    }

    /**
     * Sets the catalog and inventory lists on detail from the itemRoot JSON and returns the same
     * detail. A section is handled only if Gson already created that section object, and then the
     * matching "catalog" or "itemInventory" key must exist, or getJSONObject throws JSONException.
     */
    static IchibaItemDetail applyCatalogAndInventory(@NonNull String json,
                                                     @NonNull IchibaItemDetail detail)
            throws JSONException, ParseException {
        JSONObject root = JSONObjectInstrumentation.init(json);

        // Applies catalog list
        if (detail.getCatalog() != null) {
            JSONObject catalogRoot = root.getJSONObject("catalog");
            List<IchibaCatalogImage> catalogImages =
                    readList("catalogImages",
                            "catalogImage",
                            catalogRoot,
                            new GSONParser<>(IchibaCatalogImage.class));
            detail.getCatalog().setCatalogImages(catalogImages);

            // Each choice is mapped by Gson, then its nested choiceValues are read from the same
            // JSONObject with the readList rules, so every choice element must be an object for
            // the cast to work.
            final List<IchibaCatalogChoice> choices = readList(
                    "choices",
                    "choice",
                    catalogRoot,
                    new Parser<IchibaCatalogChoice>() {
                        @Override
                        public IchibaCatalogChoice parse(Object object) throws ParseException {
                            IchibaCatalogChoice choice = new Gson().fromJson(object.toString(),
                                    IchibaCatalogChoice.class);

                            final List<IchibaCatalogChoiceValue> choiceValues;
                            try {
                                choiceValues =
                                        readList("choiceValues",
                                                "choiceValue",
                                                (JSONObject) object,
                                                new GSONParser<>(IchibaCatalogChoiceValue.class));
                            } catch (JSONException e) {
                                // Parser.parse may only throw ParseException, so the JSONException
                                // is rewrapped with its message and an error offset of -1.
                                throw new ParseException(e.getMessage(), -1);
                            }
                            choice.setChoiceValues(choiceValues);
                            return choice;
                        }
                    }
            );
            detail.getCatalog().setChoices(choices);
        }

        // Applies the inventory list
        if (detail.getItemInventory() != null) {
            JSONObject inventoryRoot = root.getJSONObject("itemInventory");
            List<IchibaInventoryInfo> inventoryInfos =
                    readList("inventoryList",
                            "inventoryInfo",
                            inventoryRoot,
                            new GSONParser<>(IchibaInventoryInfo.class));
            detail.getItemInventory().setInventoryList(inventoryInfos);
        }
        return detail;
    }

    /**
     * Never returns null: an absent key/objectKey path gives an empty ArrayList. For "choices" and
     * "choice" it reads root.choices.choice, which may be one object or an array.
     */
    private static <E> List<E> readList(String key,
                                        String objectKey,
                                        JSONObject root,
                                        Parser<E> parser) throws JSONException, ParseException {
        List<E> list = null;
        if (hasPath(key + "/" + objectKey, root)) {
            list = convertToList(root.getJSONObject(key).get(objectKey), parser);
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    // Checks whether the key exists including nested in the given JSONObject.
    static boolean hasPath(String path, JSONObject root) {
        // An empty path or a null root counts as absent.
        if (TextUtils.isEmpty(path) || root == null) {
            return false;
        }
        // Every key but the last is entered with getJSONObject. For "catalogImages/catalogImage",
        // root must have catalogImages, it must be an object, and that object must have
        // catalogImage. The last value may be of any type; a non-object in between throws
        // JSONException, which is caught so the result stays false.
        String[] keys = path.split("/");
        boolean hasPath = false;
        try {
            JSONObject current = root;
            for (int i = 0; i < keys.length; i++) {
                if (!current.has(keys[i])) {
                    return false;
                }
                if (i < keys.length - 1) {
                    current = current.getJSONObject(keys[i]);
                }
            }
            hasPath = true;
        } catch (JSONException e) {
        }
        return hasPath;
    }

    /**
     * A JSONArray is walked element by element; any other value is wrapped in a new one-element
     * array, so one object and a list of objects are handled alike. Elements the parser maps to
     * null are left out, so the result can be shorter than the input.
     */
    private static <E> List<E> convertToList(Object value,
                                             Parser<E> parser) throws JSONException, ParseException {
        List<E> ret = new ArrayList<>();
        JSONArray properties;
        if (value instanceof JSONArray) {
            properties = (JSONArray) value;
        } else {
            properties = (JSONArray) new JSONArray().put(value);
        }
        for (int i = 0; i < properties.length(); i++) {
            E prop = parser.parse(properties.get(i));
            if (prop != null) {
                ret.add(prop);
            }
        }
        return ret;
    }

}
