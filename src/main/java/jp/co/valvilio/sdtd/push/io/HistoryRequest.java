/*
 * Parses the push service's history reply. After ResponseUtils.checkResponse, the top-level
 * object's "historyData" array is walked in order. For each element, the JsonElement that b
 * returns for "record" is mapped by Gson into a HistoryData, and the list is wrapped in a
 * HistoryResponse. The access token is added as a query parameter.
 */
package jp.co.valvilio.sdtd.push.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.sdtd.push.model.HistoryData;
import jp.co.valvilio.sdtd.push.model.HistoryResponse;
import jp.co.valvilio.sdtd.push.utils.ResponseUtils;

import org.json.JSONException;

/**
 * Represents a request to get the history data.
 *
 * @see jp.co.valvilio.sdtd.push.io.HistoryRequest.Builder
 */
public class HistoryRequest extends BaseRequest implements TokenableRequest {
    private static final String logTag = HistoryRequest.class.getSimpleName(); // NON-NLS
    @Override
    public Object parseResponse(String s) throws JsonSyntaxException, JSONException, VolleyError {
        return parseHistory(s);
    }

    @Override
    public void setToken(String token) {
        // Query parameter rather than POST parameter, unlike the registration and check-deny-type
        // requests.
        mSettings.setQueryParam("access_token", token); // NON-NLS
    }

    private static HistoryResponse parseHistory(String response) throws JSONException, VolleyError {
        // checkResponse runs on the raw string before it is parsed as JSON.
        ResponseUtils.checkResponse(response);
        JsonObject asJsonObject = new JsonParser().parseString(response).getAsJsonObject();
        JsonArray historyDataArray = asJsonObject.getAsJsonArray("historyData");
        Gson gson = new Gson();
        // A LinkedList keeps the records in the same order as the "historyData" array.
        List<HistoryData> historyDatas = new LinkedList<HistoryData>();
        for (JsonElement element : historyDataArray) {
            JsonElement record = ((JsonObject) element).b("record");
            HistoryData historyData = gson.fromJson(record, HistoryData.class);
            historyDatas.add(historyData);
        }
        return new HistoryResponse(historyDatas);
    }

    protected HistoryRequest () {
        super(0, null, null, null);
    }

    /**
     * Builder for {@link HistoryRequest}.
     */
    public static class Builder {

    }
}
