/*
 * Fetches the list of special genres and maps the JSON reply to SpecialGenres. The constructor
 * sets the path and the format and client ID query entries. parseResponse hands the body to
 * parseSpecialGenres, which checks for an error reply before mapping the whole root object with
 * Gson.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.app.ichiba.model.SpecialGenres;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

class SpecialGenresRequest extends RaeBaseRequest<SpecialGenres> {

    public SpecialGenresRequest(IchibaClient client, Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setUrlPath("engine/api/IchibaSpecialGenre/List/20150319");
        setQueryParam("format", "json");
        // The client ID from IchibaClient is sent under the name applicationId.
        setQueryParam("applicationId", client.getClientId());
    }

    protected SpecialGenres parseSpecialGenres(String response) throws VolleyError, JSONException {
        JsonParser parser = new JsonParser();
        JsonObject root = parser.parse(response).getAsJsonObject();
        // When IchibaJsonUtils.throwIfError throws, parsing stops before Gson maps the root, so
        // the error goes to the caller instead of a SpecialGenres result.
        IchibaJsonUtils.throwIfError(root);
        Gson gson = new Gson();
        return gson.fromJson(root, SpecialGenres.class);
    }

    @Override
    protected SpecialGenres parseResponse(String responseJson) throws Exception {
        return parseSpecialGenres(responseJson);
    }
}
