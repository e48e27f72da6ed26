/*
 * Fetches the push type settings with a GET to a fixed JSON path on the client's domain and maps
 * the array at payload.config to a list of PushTypeSettingsInfo. Parsing goes through the Gson
 * tree so that only that nested array is bound to objects.
 */
package jp.co.valvilio.ichiba.api.settings.pushtype;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

import org.json.JSONException;

public class PushTypeSettingsRequest extends BaseRequest<List<PushTypeSettingsInfo>> {

    public PushTypeSettingsRequest(
            IchibaClient client,
            Response.Listener<List<PushTypeSettingsInfo>> successListener,
            Response.ErrorListener errorListener) {
        super(successListener, errorListener);

        // The host comes from the client, and the resource path is fixed below.
        setUrl(client.getIchibaDomain());
        setUrlPath("/com/inc/dist/smart/app/push/push_v01.json");
        setMethod(Request.Method.GET);
    }

    @Override
    public List<PushTypeSettingsInfo> parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        // The body must be a JSON object at the top level; Gson throws IllegalStateException
        // otherwise.
        JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
        // The anonymous TypeToken subclass keeps the element type, which a plain List.class would
        // lose to erasure.
        Type list = new TypeToken<List<PushTypeSettingsInfo>>() {} .getType();
        JsonArray array = jsonObject.getAsJsonObject("payload").getAsJsonArray("config");
        // Each array element becomes one PushTypeSettingsInfo through its pushtype, title and
        // description keys.
        return new Gson().fromJson(array, list);
    }
}
