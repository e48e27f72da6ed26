/*
 * Builds a GET request for point rate sections and turns the JSON reply into a list of sections.
 * The Builder always sends the view type, and adds the item and shop ids only for the item view.
 * The Authorization header is added afterwards through setToken, on the request that build
 * returned. Parsing uses a Gson instance made per call: a custom list deserializer unwraps the
 * "data" array and hands each element back to Gson, which then applies the enum deserializers
 * registered for section and item types.
 */
package jp.co.valvilio.api.ichiba.io;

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
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaPointRateSection;
import jp.co.valvilio.api.ichiba.model.type.PointRateItemType;
import jp.co.valvilio.api.ichiba.model.type.PointRateSectionType;
import jp.co.valvilio.api.ichiba.model.type.PointRateViewTypes;

import org.json.JSONException;

/**
 * Endpoint for retrieving the point rate sections.
 */
public class IchibaPointRateRequest extends BaseRequest implements TokenableRequest {
    /**
     * Private, so instances come only from Builder.build, which fills the settings first.
     */
    private IchibaPointRateRequest(final Settings settings,
                           final Response.Listener<List<IchibaPointRateSection>> listener,
                           final Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        // The list from parseSections is the object this request produces; parse failures
        // propagate as the declared exceptions.
        return parseSections(response);
    }

    @Override
    public void setToken(String accessToken) {
        // The token follows the OAuth2 scheme word and a space, so a token "abc" gives the header
        // value "OAuth2 abc".
        mSettings.setHeader("Authorization", "OAuth2 " + accessToken);
    }

    /**
     * List of parameters needed to fetch a list of point break down for different sections.
     */
    public static class Builder extends RaeRequestBuilder<Builder> {
        /**
         * Defaults to UNKNOWN, and build still sends its view type string because the viewType
         * parameter is added unconditionally.
         */
        public PointRateViewTypes viewType = PointRateViewTypes.UNKNOWN;
        /**
         * Both ids default to 0 and are read only when viewType is ITEM.
         */
        public int                itemId;
        public int                shopBid;

        /**
         * @param listener Listener used to receive data.
         * @param errorListener Error listener used.
         * @return Fully built request
         */
        public final IchibaPointRateRequest build(
                final Response.Listener<List<IchibaPointRateSection>> listener,
                final Response.ErrorListener errorListener) {
            final IchibaPointRateRequest.Settings settings =
                    new IchibaPointRateRequest.Settings(Method.GET,
                                                        buildUrl("engine/api/PointUp/PointRateX/20160727"));
            settings.setQueryParam("viewType", viewType.getPointRateViewType());
            // For any view other than ITEM, itemId and shopBid are left out of the query even if
            // they were set.
            if (viewType == PointRateViewTypes.ITEM) {
                settings.setQueryParam("itemId", String.valueOf(itemId));
                settings.setQueryParam("shopBid", String.valueOf(shopBid));
            }

            return new IchibaPointRateRequest(settings, listener, errorListener);
        }
    }

    public List<IchibaPointRateSection> parseSections(
            String response) throws JsonSyntaxException, JSONException, VolleyError {
        // The anonymous TypeToken subclass captures the full generic List type, so the adapter
        // registration and fromJson use the same key.
        final Type type = new TypeToken<List<IchibaPointRateSection>>() {
        }.getType();
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Registered for exactly the captured list type, so the gson.fromJson call below is routed
        // through this deserializer.
        gsonBuilder.registerTypeAdapter(type, new JsonDeserializer<List<IchibaPointRateSection>>() {
            @Override
            public List<IchibaPointRateSection> deserialize(JsonElement json, Type typeOfT,
                                                            JsonDeserializationContext context)
                    throws JsonParseException {
                final JsonObject rootObject = json.getAsJsonObject();
                final JsonArray dataArray = rootObject.getAsJsonArray("data");

                // getAsJsonArray gives null when the "data" key is absent, which turns the reply
                // into a parse error instead of an empty list.
                if (dataArray == null) {
                    // No data: report the error description if the response carries one.
                    String errorDescription = "ERROR: Response doesn't contain data!";

                    // The default message is kept unless the response has an error_description
                    // key.
                    if (rootObject.has("error_description")) {
                        errorDescription = rootObject.b("error_description").getAsString();
                    }

                    // Thrown out of gson.fromJson and so out of parseSections to its caller.
                    throw new JsonParseException(errorDescription);
                }

                // Sections keep the order of the "data" array; an empty array yields an empty
                // list.
                final List<IchibaPointRateSection> sectionList =
                        new LinkedList<IchibaPointRateSection>();
                for (JsonElement jsonElement : dataArray) {
                    // Deserializing through the context sends each element back through this Gson
                    // instance, so the enum adapters registered below apply to its fields.
                    final IchibaPointRateSection section = context
                            .deserialize(jsonElement, IchibaPointRateSection.class);
                    sectionList.add(section);
                }

                return sectionList;
            }
        });

        // These will be called by the above JsonDeserializer when GSON will encounter enums.
        gsonBuilder.a(PointRateSectionType.class, new JsonDeserializer<PointRateSectionType>() {
            @Override
            public PointRateSectionType deserialize(JsonElement json, Type typeOfT,
                                                    JsonDeserializationContext context)
                    throws JsonParseException {
                return PointRateSectionType.from(json.f());
            }
        });
        gsonBuilder.a(PointRateItemType.class, new JsonDeserializer<PointRateItemType>() {
            @Override
            public PointRateItemType deserialize(JsonElement json, Type typeOfT,
                                                 JsonDeserializationContext context)
                    throws JsonParseException {
                return PointRateItemType.from(json.f());
            }
        });

        // A new Gson is built on every parse, so no adapter state is shared between responses.
        final Gson gson = gsonBuilder.create();
        final List<IchibaPointRateSection> list = gson.fromJson(response, type);

        return list;
    }
}
