/*
 * Sends a recommendation request for one seed item and turns the JSON reply into a
 * RecommendItemResponse. The constructor fills the URL path and body parameters from a
 * RecommendItemParam. parseResponse runs checkStatus before reading any items, so error replies
 * and unexpected statuses stop before the item list is parsed.
 */
package jp.co.valvilio.ichiba.api.recommend;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import jp.co.valvilio.ichiba.api.common.response.ResponseErrorChecker;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.api.volley.IchibaException;
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseClientCredentialRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendItemRequest extends RaeBaseClientCredentialRequest<RecommendItemResponse> {

    public RecommendItemRequest(IchibaClient ichibaClient,
                         RecommendItemParam param,
                         Response.Listener<RecommendItemResponse> listener,
                         Response.ErrorListener errorListener) {
        super(ichibaClient, listener, errorListener);
        setUrlPath("/engine/api/Ichiba/Recommend");
        setBodyParam("encoding", "utf-8");
        setBodyParam("sid", param.mediaType().getSid());
        // The shop and item IDs are joined with an underscore; for example, shopId 10 and itemId
        // 200 send "10_200".
        setBodyParam("item_id", param.shopId() + "_" + param.itemId());
        // gid is left out entirely when the genre equals GENRE_ID_UNKNOWN_VALUE (-1), which is
        // also the default set by RecommendItemParam.builder().
        if (param.genreId() != RecommendItemParam.GENRE_ID_UNKNOWN_VALUE) {
            setBodyParam("gid", param.genreId());
        }
    }

    @Override
    public RecommendItemResponse parseResponse(String responseJson) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(responseJson);
        checkStatus(jsonResponse);
        TypeToken<List<RecommendItem>> listType = new TypeToken<List<RecommendItem>>(){};
        // getJSONArray throws JSONException when "item" is absent, for either accepted status.
        // optString returns "" when tracking_tag is missing.
        List<RecommendItem> items = gson.fromJson(jsonResponse.getJSONArray("item").toString(), listType.getType());
        String trackingTag = jsonResponse.optString("tracking_tag");
        RecommendItemResponse recommendItemResponse = new RecommendItemResponse();
        recommendItemResponse.setItemList(items);
        recommendItemResponse.setTrackingTag(trackingTag);
        return recommendItemResponse;
    }

    public final void checkStatus(JSONObject response) throws JSONException, VolleyError {
        ResponseErrorChecker.checkForError(response);
        // getString requires the status key to be present. Only "Success" and "NotFound" pass; any
        // other value throws IchibaException with code "-1".
        String status = response.getString("status");
        if (!"Success".equals(status)
                && !"NotFound".equals(status)) {
            throw new IchibaException(String.valueOf(-1), "Invalid response");
        }
    }
}
