package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.model.GMSearchSuggestResult;

import org.json.JSONException;

/**
 * This class is used for search suggest API.
 */
public class GMSearchSuggestRequest extends BaseRequest {

    private static final String TAG = GMSearchSuggestRequest.class.getSimpleName();

    private static final String SUGGEST_URL = Config.suggestSearchUrl + "suggest";

    @Override
    public Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    private static GMSearchSuggestResult parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {
        // A null response returns null rather than an empty result.
        GMSearchSuggestResult searchSuggest = null;
        if(responseString != null) {

            // Reads the response as a JSON array and takes its second element. For example,
            // ["ab",["abc","abd"]] yields ["abc","abd"], which Gson then reads as a string array.
            JsonArray parsedName = new Gson().fromJson(responseString, JsonArray.class);
            // create gson object and parse json
            String[] strName = new Gson().fromJson(parsedName.get(1), String[].class);
            searchSuggest = new GMSearchSuggestResult(new ArrayList<String>(Arrays.asList(strName)));
        }

        return searchSuggest;
    }

    /**
     * Builder class for search suggest
     */
    public static class Builder {
    }


    protected GMSearchSuggestRequest() {
        super(Method.GET, null, null, null);
    }

}
