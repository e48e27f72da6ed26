/*
 * Turns a JSON array of feed items into a list of R3FeedItem through Gson, with UtcDateTypeAdapter
 * handling Date fields. parseResponse only delegates to parseFeedItems.
 */
package jp.co.valvilio.api.r360.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.r360.model.R3FeedItem;
import jp.co.valvilio.api.r360.util.UtcDateTypeAdapter;

import org.json.JSONException;

public class R3FeedListRequest extends BaseRequest {

    /**
     * Builder for Feed list request.
     */
    public static class Builder {
    }

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException
            , VolleyError {
        return parseFeedItems(response);
    }

    private List<R3FeedItem> parseFeedItems(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        // A new Gson instance is built per parse, and the adapter applies to every Date field Gson
        // reaches in R3FeedItem.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
                .create();
        Type listType = new TypeToken<List<R3FeedItem>>() { }.getType();
        // Malformed JSON throws JsonSyntaxException from Gson rather than a VolleyError.
        return gson.fromJson(response, listType);
    }

    protected R3FeedListRequest() {
        super(0, null, null, null);
    }
}
