/*
 * Fetches recommended items for one shop item with a GET request and turns the JSON reply into a
 * list of RecommendedItem. The constructor builds the whole query from a RecommendedItemsParam.
 * When the reply arrives, parseResponse hands the body to parseItems, which first rejects error
 * replies and unexpected statuses through checkStatus and only then maps the item array with Gson.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.android.App;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItemsParam;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;

import org.json.JSONException;
import org.json.JSONObject;

class RecommendedItemsRequest extends BaseRequest<List<RecommendedItem>> {

    public RecommendedItemsRequest(RecommendedItemsParam param,
            Response.Listener<List<RecommendedItem>> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);

        setMethod(Method.GET);
        // at the server of the app's API setting
        setUrl(new AppEnvironmentPreferences(App.getInstance())
                .endpointOf("https://recommend.api.example/geap/v1/ichiba/rcmd/recommend_ichiba.json"));
        setQueryParam("encoding", "utf-8");
        setQueryParam("sid", param.mediaType().getSid());
        // The item is named by its shop and item joined with an underscore, so shop 123 and item
        // 456 give 123_456.
        setQueryParam("item_id", param.shopId() + "_" + param.itemId());
        // A genre ID of -1 means no genre, and gid is then left out of the query.
        if (param.genreId() != -1) {
            setQueryParam("gid", param.genreId());
        }
    }

    protected List<RecommendedItem> parseItems(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();

        JSONObject json = new JSONObject(response);
        // Runs before any mapping, so an error reply or a bad status ends parsing with an
        // exception instead of giving an empty or partial list.
        checkStatus(json);

        // The anonymous TypeToken subclass keeps the generic List<RecommendedItem> type, which
        // Gson needs to build typed elements.
        Type type = new TypeToken<List<RecommendedItem>>(){}.getType();

        // Value inside {“item” : [{…}, {…},  … ]}
        return gson.fromJson(json.getJSONArray("item").toString(), type);

    }

    private void checkStatus(JSONObject json) throws JSONException, VolleyError {
        IchibaJsonUtils.throwIfError(json);

        String status = json.getString("status");
        // Only Success and NotFound pass. NotFound still needs an item array, because getJSONArray
        // in parseItems throws JSONException when the key is absent.
        if (!"Success".equals(status) && !"NotFound".equals(status)) {
            throw new IchibaException(String.valueOf(-1), "Invalid response");
        }
    }

    @Override
    protected List<RecommendedItem> parseResponse(String responseJson) throws Exception {
        return parseItems(responseJson);
    }
}
