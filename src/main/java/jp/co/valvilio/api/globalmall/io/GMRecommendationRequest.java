package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.model.GMRecommendationResult;

import org.json.JSONException;

/**
 * This class is used for recommendation API.
 */
public class GMRecommendationRequest extends BaseRequest {

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        return parseResult(response);
    }

    /**
     * method to parse JSON
     *
     * @param responseString string
     * @return GMRecommendationResult
     * @throws JsonSyntaxException syntax exception
     * @throws JSONException       JSON exception
     * @throws VolleyError         Volley error
     */
    private static GMRecommendationResult parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        // Maps the whole body through Gson with no status check. An empty body yields null, and
        // malformed JSON throws JsonSyntaxException.
        return new Gson().fromJson(responseString, GMRecommendationResult.class);

    }

    /**
     * Sends GET with no settings or listeners.
     */
    protected GMRecommendationRequest() {
        super(Method.GET, null, null, null);
    }

    /**
     * Builder class for recommendation search
     */
    public static class Builder {
    }

}
