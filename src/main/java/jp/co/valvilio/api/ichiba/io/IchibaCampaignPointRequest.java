/*
 * Turns a campaign point reply into a list of IchibaCampaignPoint objects. It runs the shared
 * error check and requires a data array, which Gson then maps.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.ichiba.model.IchibaCampaignPoint;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchibaCampaignPointRequest extends BaseRequest {

    private static final String TAG = IchibaCampaignPointRequest.class.getSimpleName();

    protected IchibaCampaignPointRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parsePoints(response);
    }

    private List<IchibaCampaignPoint> parsePoints(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        JSONObject jsonObject = new JSONObject(response);
        IchibaJsonUtils.checkErrorResponse(jsonObject);

        // A missing data key is reported as a VolleyError with a format message, instead of the
        // JSONException that getJSONArray would throw.
        if (!jsonObject.has("data")) {
            throw new VolleyError("Invalid response format");
        }
        
        JSONArray jsonArray = jsonObject.getJSONArray("data");

        Gson gson = (new GsonBuilder()).create();
        final Type listIchibaCampaignPointType =
                new TypeToken<List<IchibaCampaignPoint>>() { }.getType();
        // An empty data array yields an empty list.
        return gson.fromJson(jsonArray.toString(), listIchibaCampaignPointType);
    }

    public static class Builder {
    }

}
