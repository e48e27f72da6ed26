/*
 * Fetches one page of the user's bookmarked items with a GET and turns it into an
 * IchibaPaginatedResult. The Builder sets count, page, svid, sort and, unless ALL was added,
 * itemType as query parameters, and passes page on to the request because parsing does not read a
 * page number from the response. parseResponse validates the status, reads "summary.total" and
 * "summary.limit", and maps each entry's nested "item" object to IchibaBookmarkItem with a Gson
 * that uses IchibaJsonUtils.DoubleNanDeserializer for Double and the date pattern yyyy-MM-dd
 * HH:mm:ss. setToken writes the Authorization header in the same "OAuth2 " form the Builder uses.
 */
package jp.co.valvilio.api.ichiba.io;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaBookmarkItem;
import jp.co.valvilio.api.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.ichiba.model.type.BookmarkItemType;
import jp.co.valvilio.api.ichiba.model.type.BookmarkSortType;
import jp.co.valvilio.api.ichiba.util.IchibaException;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link BaseRequest} subclass that retrieves a page of the items a user has
 * bookmarked.
 */
public class IchibaBookmarkListRequest extends BaseRequest implements TokenableRequest {

    /**
     * Copied from the Builder at build time and stamped on the result.
     */
    private int page = 1;

    private IchibaBookmarkListRequest(Settings settings,
            Response.Listener<IchibaPaginatedResult<IchibaBookmarkItem>> listener,
            Response.ErrorListener errorListener,
            final int page) {
        super(settings, listener, errorListener);

        this.page = page;
    }

    @Override
    protected IchibaPaginatedResult<IchibaBookmarkItem> parseResponse(final String jsonResponse)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseBookmarkList(jsonResponse);
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.api.common.io.TokenableRequest#setToken(java.lang.String)
     */
    @Override
    public void setToken(final String accessToken) {
        final Settings settings = mSettings;

        settings.setHeader("Authorization", "OAuth2 " + accessToken);
    }

    private IchibaPaginatedResult<IchibaBookmarkItem> parseBookmarkList(String response) throws JsonSyntaxException,
            JSONException, VolleyError, IchibaException {
        // A new Gson is built on each parse; a date string that does not match the pattern makes
        // Gson throw JsonSyntaxException.
        final IchibaJsonUtils.DoubleNanDeserializer nanDeserializer = new IchibaJsonUtils.DoubleNanDeserializer();
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Double.class, nanDeserializer);
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        final Gson gson = gsonBuilder.create();

        final IchibaPaginatedResult<IchibaBookmarkItem> result;
        final List<IchibaBookmarkItem> list = new ArrayList<IchibaBookmarkItem>();
        final JSONObject jsonResponse = new JSONObject(response);

        // Runs before any field is read, so a failing status throws an IchibaException instead of
        // a JSONException about a missing "summary".
        validateStatus(jsonResponse);

        result = new IchibaPaginatedResult<IchibaBookmarkItem>();

        final JSONObject summary = jsonResponse.getJSONObject("summary");
        // total and limit come from the response and page from this request, e.g. summary
        // {total:12, limit:5} with page 2 gives totalItems 12, itemsPerPage 5, page 2.
        result.setTotalItems(summary.getInt("total"));
        result.setItemsPerPage(summary.getInt("limit"));
        result.setPage(page);

        final JSONArray itemList = jsonResponse.getJSONArray("items");
        for (int i = 0; i < itemList.length(); i++) {
            // Each array entry wraps the bookmark under an "item" key; only that inner object is
            // mapped, so other keys of the entry are ignored.
            final JSONObject jsonFindLeft = itemList.getJSONObject(i);
            final JSONObject jsonItem = jsonFindLeft.getJSONObject("item");
            final String jsonString = jsonItem.toString();
            final IchibaBookmarkItem item = gson.fromJson(jsonString, IchibaBookmarkItem.class);
            list.add(item);
        }
        // An empty "items" array gives an empty list, not null.
        result.setItems(list);

        return result;
    }

    private static void validateStatus(final JSONObject json) throws JsonSyntaxException, JSONException, VolleyError {
        // IchibaJsonUtils.checkErrorResponse looks at the whole response before the status code is
        // read.
        IchibaJsonUtils.checkErrorResponse(json);

        final JSONObject status = json.getJSONObject("status");
        final int statusCode = status.getInt("code");
        // As in the add request, 91 and 92 pass and any other code throws IchibaException with the
        // code and "status.message".
        switch (statusCode) {
            case 91:
            case 92:
                break;

            default:
                final String errCode = String.valueOf(statusCode);
                final String errMsg = status.getString("message");
                throw new IchibaException(errCode, errMsg);
        }
    }

    /**
     * A builder for building a {@link IchibaBookmarkListRequest}.
     */
    public static class Builder extends RaeRequestBuilder<Builder> {

        final private int svid = 1;
        /**
         * Only used to build the Authorization header.
         */
        final private String accessToken;
        /**
         * Public, so callers set page, count and sortType directly before buildRequest.
         */
        public int page = 1;
        /**
         * Five items per page unless changed.
         */
        public int count = 5;
        public BookmarkSortType sortType = BookmarkSortType.REGIST_DATE_DESC;

        /**
         * Empty by default; addItemType appends to it.
         */
        private List<BookmarkItemType> itemTypes = new ArrayList<BookmarkItemType>();

        public Builder(String accessToken) {
            super();
            this.accessToken = accessToken;
        }

        public final IchibaBookmarkListRequest buildRequest(
                final Response.Listener<IchibaPaginatedResult<IchibaBookmarkItem>> listener,
                final Response.ErrorListener errorListener) {

            final Settings settings = new Settings(Request.Method.GET,
                    this.buildUrl("engine/api/FavoriteBookmark/List/20140420"));

            settings.setHeader("Authorization", "OAuth2 " + accessToken);

            settings.setQueryParam("count", String.valueOf(count));
            settings.setQueryParam("page", String.valueOf(page));
            settings.setQueryParam("svid", String.valueOf(svid));

            settings.setQueryParam("sort", sortType.getValue());
            // itemType is left out when the list contains ALL; otherwise the elements' toString()
            // values are joined with commas, e.g. two types give "X,Y", and an empty list sends an
            // empty string.
            if (!itemTypes.contains(BookmarkItemType.ALL)) {
                settings.setQueryParam("itemType", TextUtils.join(",", itemTypes));
            }
            // page is passed so the parsed result can report it.
            return new IchibaBookmarkListRequest(settings, listener, errorListener, page);
        }

        /**
         * Duplicates are kept, and adding ALL drops the itemType parameter whatever else was
         * added.
         */
        public final Builder addItemType(BookmarkItemType itemType) {
            itemTypes.add(itemType);
            return this;
        }

    }
}
