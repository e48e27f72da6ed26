/*
 * Turns a campaign response body into a list of TravelCampaign objects. The JSON text is opened
 * with org.json to reach the "campaign" array, and that array is handed back to Gson as text for
 * typed binding.
 */
package jp.co.valvilio.api.travel.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.travel.model.TravelCampaign;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelCampaignRequest extends BaseRequest<List<TravelCampaign>> {

    @Override
    protected List<TravelCampaign> parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseCampaigns(response);
    }

    private List<TravelCampaign> parseCampaigns(String response) throws JsonSyntaxException, JSONException, VolleyError {
        // No status check is made here, unlike the history and ranking parsers; a missing
        // "campaign" key throws JSONException.
        JSONObject json = new JSONObject(response);
        // Gson parses Date fields such as start and end with this pattern, and a date in any other
        // shape fails the bind with a JsonSyntaxException.
        Gson gson = new GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:ss").create();

        // The anonymous TypeToken subclass keeps the List element type, which erasure would lose
        // with a plain List.class.
        Type listType = new TypeToken<List<TravelCampaign>>(){}.getType();
        return gson.fromJson(json.getJSONArray("campaign").toString(), listType);
    }

    protected TravelCampaignRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {

    }
}
