/*
 * Defines a GET request whose response body Gson maps directly onto a SearchResponseStatus holding
 * a status code and message. It also defines an enum of string tags for how a search was
 * submitted. Those tags are "1" for the search button and "2" for a suggestion.
 */
package jp.co.valvilio.api.search.io;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.search.model.SearchResponseStatus;

import org.json.JSONException;

public class SearchSubmitSuggestionRequest extends BaseRequest {
    private static final String TAG = SearchSubmitSuggestionRequest.class.getSimpleName();

    /**
     * Passes GET and null for the remaining three superclass arguments; being protected, it can
     * only be called from subclasses or this package.
     */
    protected SearchSubmitSuggestionRequest() {
        super(Request.Method.GET, null, null, null);
    }

    @Override
    protected Object parseResponse(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseStatus(response);
    }

    private static SearchResponseStatus parseStatus(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        // Gson fills the status fields from the JSON keys statusCode and statusMessage.
        return new Gson().fromJson(response, SearchResponseStatus.class);

    }

    public static class Builder {

    }

    public enum SubmitWay {
        CLICK_SEARCH("1"),
        CLICK_SUGGESTION("2");

        final String tag;

        SubmitWay(final String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }
    }
}
