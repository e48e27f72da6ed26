/*
 * Sends a GET request to the IchibaGenre Search endpoint with client_id, genreId and an elements
 * parameter listing the sections to return. parseGenreSearch first maps the whole body with Gson.
 * It then reads elements back from its own settings to decide which sections to parse by hand: the
 * genre hierarchy through parseGenreInformation, and tag groups through
 * IchibaTagSearchRequest.toTagInformation. parseGenreInformation is static and package-visible, so
 * it works on any JSONObject that has the parents, parent, current or children keys. The Builder's
 * flags decide both what the server is asked for and, through the elements parameter, what gets
 * parsed.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.IchibaConfig;
import jp.co.valvilio.api.ichiba.model.IchibaGenreInformation;
import jp.co.valvilio.api.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.ichiba.model.IchibaGenreSearchResponse;
import jp.co.valvilio.api.utils.ApiUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends GET connection request to the RAE API to retrieve the genre information
 * for a genre ID. Optionally loads the tag groups.
 */
public class IchibaGenreSearchRequest extends BaseRequest {
    private static final String TAG = IchibaGenreSearchRequest.class.getSimpleName();

    @Override
    protected IchibaGenreSearchResponse parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseGenreSearch(responseString);
    }

    private IchibaGenreSearchRequest(Settings settings, Response.Listener<IchibaGenreSearchResponse> success, Response.ErrorListener failure) {
        super(settings, success, failure);
    }

    /**
     * Converting response into {@link jp.co.valvilio.api.ichiba.model.IchibaGenreSearchResponse} object
     * @throws com.google.gson.JsonSyntaxException
     * @throws org.json.JSONException
     * @throws com.android.volley.VolleyError
     */
    private IchibaGenreSearchResponse parseGenreSearch(final String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject json = new JSONObject(responseString);

        // The body is written back to a string for Gson, and the hand-parsed genre and tag data
        // are set on the result afterwards.
        IchibaGenreSearchResponse response = gson.fromJson(json.toString(), IchibaGenreSearchResponse.class);

        // These are substring checks on the joined elements string, so "parents" and "current" are
        // found anywhere in it, for example in "parents,current". The code relies on the Builder
        // always setting elements.
        if (mSettings.getParams().get("elements").contains("children") ||
                mSettings.getParams().get("elements").contains("current") ||
                mSettings.getParams().get("elements").contains("parents")) {
            final IchibaGenreInformation genres = parseGenreInformation(json);
            response.setGenreInformation(genres);
        }
        if (mSettings.getParams().get("elements").contains("tagGroups")) {
            // When tag groups were requested, the reply has to contain a tagGroups array, or
            // getJSONArray throws JSONException.
            final JSONArray jsonTagGroups = json.getJSONArray("tagGroups");
            response.setTagInformation(IchibaTagSearchRequest.toTagInformation(jsonTagGroups));
        }

        return response;
    }

    /**
     * Converting response into {@link jp.co.valvilio.api.ichiba.model.IchibaGenreInformation} object
     * @throws org.json.JSONException
     */
    static IchibaGenreInformation parseGenreInformation(final JSONObject json) throws JSONException {
        // Each present section is set on the information object, and a section missing from the
        // JSON is left unset.
        Gson gson = new Gson();
        IchibaGenreInformation information = new IchibaGenreInformation();
        // Set parents
        JSONArray parents = null;
        // When both keys are present, parents wins over parent.
        if (json.has("parents")){
            parents = json.getJSONArray("parents");
        } else if (json.has("parent")){
            parents = json.getJSONArray("parent");
        }
        if (parents != null && parents.length() > 0) {
            // Set for genre information immediate parent
            JSONObject jObjParent = parents.getJSONObject(parents.length() - 1);
            IchibaGenreItem parent = gson.fromJson(jObjParent.toString(), IchibaGenreItem.class);
            information.setParent(parent);

            // Set genre information root
            JSONObject jObjRoot = parents.getJSONObject(0);
            IchibaGenreItem root = gson.fromJson(jObjRoot.toString(), IchibaGenreItem.class);
            information.setRootGenre(root);
        }

        // Set current
        if (json.has("current")) {
            // current may be an array or an object. For an array only the first element is used,
            // and an empty array or any other type sets current to null.
            Object jCurrentObject = json.get("current");

            IchibaGenreItem current = null;
            if (jCurrentObject instanceof JSONArray && ((JSONArray) jCurrentObject).length() > 0) {
                JSONObject jCurrent = ((JSONArray) jCurrentObject).getJSONObject(0);
                current = gson.fromJson(jCurrent.toString(), IchibaGenreItem.class);
            }
            else if (jCurrentObject instanceof JSONObject) {
                current = gson.fromJson(jCurrentObject.toString(), IchibaGenreItem.class);
            }
            information.setCurrent(current);
        }

        // Set children
        if (json.has("children")) {
            final JSONArray childrenJsonArray = json.getJSONArray("children");
            List<IchibaGenreItem> children = new ArrayList<IchibaGenreItem>();
            // The children keep the array order, and an element that is not an object throws
            // JSONException.
            for (int k = 0; k < childrenJsonArray.length(); k++) {
                JSONObject child = childrenJsonArray.getJSONObject(k);

                children.add(gson.fromJson(child.toString(), IchibaGenreItem.class));
            }
            information.setChildren(children);
        }

        return information;
    }

    public static class Builder extends RaeRequestBuilder<Builder> {
        private final int genreId;
        /**
         * A public flag set directly before buildRequest; it is off by default, so tag groups are
         * only requested and parsed when asked for.
         */
        public boolean includeTagGroups = false;
        private boolean includeParents = true;
        private boolean includeCurrent = true;
        private boolean includeChildren = true;

        public Builder(final int genreId) {
            this.genreId = genreId;
        }

        /**
         * Returns this so calls can be chained; tag groups are controlled separately through
         * includeTagGroups.
         */
        public final Builder setIncludedElements(final boolean parents, final boolean current, final boolean children) {
            includeParents = parents;
            includeCurrent = current;
            includeChildren = children;
            return this;
        }

        public final IchibaGenreSearchRequest buildRequest(final Response.Listener<IchibaGenreSearchResponse> responseListener, final Response.ErrorListener
                errorListener) {
            final String path = "engine/api/IchibaGenre/Search/20131122";
            Settings settings = new Settings(Request.Method.GET, buildUrl(path));
            List<String> elementList = new ArrayList<String>();
            if (includeParents) {
                elementList.add("parents");
            }
            if (includeCurrent) {
                elementList.add("current");
            }
            if (includeChildren) {
                elementList.add("children");
            }
            if (includeTagGroups) {
                elementList.add("tagGroups");
            }
            // The app key from IchibaConfig identifies the client; this request takes no user
            // token.
            settings.setParam("client_id", IchibaConfig.getAppKey());
            settings.setParam("genreId", String.valueOf(genreId));
            // With the defaults and includeTagGroups set to true, the list holds parents, current,
            // children and tagGroups in that order, before ApiUtils joins it.
            settings.setParam("elements", ApiUtils.join(elementList));
            return new IchibaGenreSearchRequest(settings, responseListener, errorListener);
        }
    }
}
