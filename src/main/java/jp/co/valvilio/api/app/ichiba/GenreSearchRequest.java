/*
 * Requests information about one Ichiba genre and deserializes the reply with a custom Gson
 * deserializer. The constructor turns the param's four flags into a list of section names. The
 * deserializer reads that list to decide which parts of the JSON to build: genre information
 * (parents, current, children) and tag groups. The two static helpers do the section parsing and
 * use the Gson context to map single items onto model classes.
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
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.GenreSearchParam;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreInformation;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;

import org.json.JSONException;

/*package*/ class GenreSearchRequest extends RaeBaseRequest {

    /**
     * Section names chosen in the constructor from the param flags; the deserializer created later
     * reads this list, so it has to be filled before parsing.
     */
    private List<String> includedSections;

    @Override
    protected Object parseResponse(String data) throws Exception {
        return parseJson(data);
    }

    public GenreSearchRequest(IchibaClient client, GenreSearchParam param,
                              Response.Listener<GenreSearchResponse> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        setUrlPath("engine/api/IchibaGenre/Search/20131122");
        includedSections = new ArrayList<String>();
        if (param.genreParentInformation()) {
            includedSections.add("parents");
        }
        if (param.genreCurrentInformation()) {
            includedSections.add("current");
        }
        if (param.genreChildrenInformation()) {
            includedSections.add("children");
        }
        if (param.tagInformation()) {
            includedSections.add("tagGroups");
        }

        // Only the client id and the genre id are added as body parameters here.
        appendBodyParam("client_id", client.getClientId());
        appendBodyParam("genreId", param.genreId());
    }

    protected GenreSearchResponse parseJson(String jsonString)
            throws JsonSyntaxException, JSONException, VolleyError {

        GsonBuilder builder = new GsonBuilder();
        // Registers the deserializer for the top-level response type only; nested items are still
        // mapped by Gson's default handling through the context.
        builder.registerTypeAdapter(GenreSearchResponse.class, createDeserializer());

        Gson gson = builder.create();
        return gson.fromJson(jsonString, GenreSearchResponse.class);
    }

    private JsonDeserializer<GenreSearchResponse> createDeserializer() {
        return new JsonDeserializer<GenreSearchResponse>() {
            @Override
            public GenreSearchResponse deserialize(JsonElement json, Type typeOfT,
                                                   JsonDeserializationContext context) throws JsonParseException {

                GenreSearchResponse response = new GenreSearchResponse();

                // Any one of the three genre flags causes the full genre information to be parsed;
                // parseGenreInformation then fills only the keys actually present in the JSON.
                if (includedSections.contains("children") ||
                        includedSections.contains("current") ||
                        includedSections.contains("parents")) {
                    response.setGenreInformation(parseGenreInformation(json, context));
                }

                // Tag groups are read from the "tagGroups" key of the top-level object.
                if (includedSections.contains("tagGroups")) {
                    response.setTagInformation(parseTagInformation(json.getAsJsonObject().get("tagGroups"), context));
                }

                return response;
            }
        };
    }

    static IchibaTagInformation parseTagInformation(JsonElement json, JsonDeserializationContext
            context) {

        JsonArray tagGroups = json.getAsJsonArray();
        List<IchibaTagGroup> tagGroupList = new ArrayList<IchibaTagGroup>();
        for (int i = 0; i < tagGroups.size(); i++) {
            IchibaTagGroup tagGroup = (IchibaTagGroup) context.deserialize(tagGroups.get(i),
                    IchibaTagGroup.class);
            // Tag groups with no tags are dropped, so the result may contain fewer groups than the
            // JSON array.
            if (tagGroup.getTags().size() > 0) {
                tagGroupList.add(tagGroup);
            }
        }
        return new IchibaTagInformation(tagGroupList);
    }

    static IchibaGenreInformation parseGenreInformation(JsonElement json, JsonDeserializationContext
            context) {
        IchibaGenreInformation genreInfo = new IchibaGenreInformation();
        JsonObject j = json.getAsJsonObject();
        JsonArray parents = null;
        // Accepts either a "parents" or a "parent" key, with "parents" taking precedence when both
        // are present.
        if (j.has("parents")) {
            parents = j.get("parents").getAsJsonArray();
        } else if (j.has("parent")) {
            parents = j.get("parent").getAsJsonArray();
        }
        // The array runs from the root down, so for [A, B, C] the root is A and the direct parent
        // is C; with one element both are the same item.
        if (parents != null && parents.size() > 0) {
            IchibaGenreItem zero = (IchibaGenreItem) context.deserialize(parents.get(parents.size() - 1),
                    IchibaGenreItem.class);
            IchibaGenreItem root = (IchibaGenreItem) context.deserialize(parents.get(0),
                    IchibaGenreItem.class);
            genreInfo.setParent(zero);
            genreInfo.setRootGenre(root);
        }
        if (j.has("current")) {
            JsonElement c = j.get("current");
            IchibaGenreItem current = null;
            // "current" may be an array, in which case its first element is used, or a plain
            // object; an empty array or any other JSON type sets current to null.
            if (c.isJsonArray()) {
                JsonArray currentArray = c.getAsJsonArray();
                if (currentArray.size() > 0) {
                    current = (IchibaGenreItem) context.deserialize(currentArray.get(0),
                            IchibaGenreItem.class);
                }
            } else if (c.isJsonObject()) {
                current = (IchibaGenreItem) context.deserialize(c, IchibaGenreItem.class);
            }
            genreInfo.setCurrent(current);
        }
        if (j.has("children")) {
            JsonArray children = j.get("children").getAsJsonArray();
            List<IchibaGenreItem> childrenList = new ArrayList<IchibaGenreItem>();
            // Children keep the order of the JSON array.
            for (int i = 0; i < children.size(); i++) {
                childrenList.add((IchibaGenreItem) context.deserialize(children.get(i), IchibaGenreItem.class));
            }
            genreInfo.setChildren(childrenList);
        }
        return genreInfo;
    }
}
