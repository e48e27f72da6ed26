/*
 * Sends a form POST that removes one or more bookmarked items and delivers how many the server
 * reports as affected. The Builder requires a non-null, non-empty id array, puts svid into params
 * and an Authorization header into Settings, and hands the ids to the request. getBody then
 * form-encodes the Settings params followed by one "sbmItemId" pair per id, in UTF-8. The response
 * passes only when "status.code" is 91, after which "status.affectedCount" is returned.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.util.IchibaException;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to delete Bookmarked items.
 *
 */
public class IchibaBookmarkDeleteRequest extends BaseRequest implements TokenableRequest {

    /**
     * Kept apart from the Settings params, whose map holds one value per key, so each id can
     * become its own repeated sbmItemId pair.
     */
    private String[] itemIds;

    private IchibaBookmarkDeleteRequest(final Settings settings,
            final Response.Listener<Integer> listener,
            final Response.ErrorListener errorListener, final String[] itemIds) {
        super(settings, listener, errorListener);

        this.itemIds = itemIds;
    }

    @Override
    protected Integer parseResponse(final String jsonResponse) throws JsonSyntaxException, JSONException, VolleyError {
        return parseBookmarkDeleteResult(jsonResponse);
    }

    private static Integer parseBookmarkDeleteResult(final String response) throws JsonSyntaxException, JSONException,
        VolleyError {
        final JSONObject jsonResponse = new JSONObject(response);

        // Throws on any code but 91, so affectedCount below is read only from a successful
        // response.
        validateStatus(jsonResponse);

        final JSONObject status = jsonResponse.getJSONObject("status");
        // getInt throws JSONException when affectedCount is absent from "status".
        final Integer affectedCount = status.getInt("affectedCount");

        return affectedCount;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        /*
         * Creating url encoded list of parameters for POST body
         */
        try {
            // The capacity of 1 is only a starting size; the list grows as params and ids are
            // added.
            List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>(1);

            for (Map.Entry<String, String> param : mSettings.getParams().entrySet()) {
                paramList.add(new BasicNameValuePair(param.getKey(), param.getValue()));
            }

            // Adding the item id's as multi-valent POST parameters
            for (int i = 0; i < itemIds.length; ++i) {
                // Each id adds another pair under the same key, e.g. ids "7" and "8" add
                // sbmItemId=7 and sbmItemId=8.
                paramList.add(new BasicNameValuePair("sbmItemId", String.valueOf(itemIds[i])));
            }

            // format percent-encodes each name and value in UTF-8 and joins pairs as name=value
            // with &, e.g. svid=1&sbmItemId=7&sbmItemId=8.
            String encodedParams = URLEncodedUtils.format(paramList, "UTF-8");
            // Java requires every platform to support UTF-8, so the catch below turns the checked
            // exception into an AssertionError.
            return encodedParams.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            // This should never happen
            throw new AssertionError("Invalid encoding: UTF-8");
        }
    }

    private static Integer validateStatus(final JSONObject json) throws JsonSyntaxException, JSONException,
        VolleyError {
        final JSONObject status = json.getJSONObject("status");
        final Integer statusCode = status.getInt("code");
        // Only 91 passes here; 92, which the add and list requests accept, throws an
        // IchibaException with the code and "status.message".
        if (statusCode != 91) {
            throw new IchibaException(String.valueOf(statusCode), status.getString("message"));
        }

        return statusCode;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.api.common.io.TokenableRequest#setToken(java.lang.String)
     */
    @Override
    public void setToken(final String accessToken) {
        final Settings settings = mSettings;
        settings.setHeader("Authorization", "OAuth2 " + accessToken);
    }

    /**
     * Builder class for {@link IchibaBookmarkDeleteRequest}
     */
    public static class Builder extends RaeRequestBuilder<Builder> {

        final private int svid = 1;
        final private String accessToken = null;
        private String[] itemIds;

        /**
         * A null array is rejected at once; an empty one, such as from new Builder() with no
         * arguments, is caught in buildRequest.
         */
        public Builder(String... itemIds) {
            super();
            if (itemIds == null)
                throw new IllegalArgumentException();
            this.itemIds = itemIds;
        }

        public final IchibaBookmarkDeleteRequest buildRequest(final Response.Listener<Integer> listener,
                final Response.ErrorListener errorListener) {

            // e.g. new Builder() passes the constructor with a zero-length array and fails here
            // with IllegalArgumentException.
            if (itemIds.length <= 0)
                throw new IllegalArgumentException();

            final Settings settings = new Settings(Request.Method.POST,
                    this.buildUrl("engine/api/FavoriteBookmark/Delete/20130909"));

            // Same "OAuth2 " prefix that setToken writes.
            settings.setHeader("Authorization", "OAuth2 " + accessToken);

            // The sbmItemId's are set in the POST body at {@link
            // #getBody()}

            settings.setParam("svid", String.valueOf(svid));

            // The ids go to the request rather than into Settings, because getBody encodes them
            // itself.
            return new IchibaBookmarkDeleteRequest(settings, listener, errorListener, itemIds);
        }

    }

}
