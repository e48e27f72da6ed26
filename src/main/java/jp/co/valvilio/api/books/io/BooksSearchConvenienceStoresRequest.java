/*
 * Parses a convenience-store search response into a BookStoreSearchResult. The body is read twice:
 * Gson first fills the result's fields, then org.json rebuilds the root so that
 * BookJsonUtils.parseList can produce the stores list. That list is assigned directly to the
 * public stores field. SearchMethod pairs each search mode with a tag string exposed through
 * getTag.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookStore;
import jp.co.valvilio.api.books.model.BookStoreSearchResult;
import jp.co.valvilio.api.books.util.BookJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksSearchConvenienceStoresRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksSearchConvenienceStoresRequest.class.getSimpleName();

    public enum SearchMethod {

        BY_POSTAL("1"),
        BY_ADDRESS("2")

        ;

        final String tag;

        SearchMethod(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    public static class Builder {

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseStoreSearchResult(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static BookStoreSearchResult parseStoreSearchResult(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        BookStoreSearchResult result =
                gson.fromJson(json, BookStoreSearchResult.class);
        // Any stores value that Gson set is overwritten here. This call passes null as the
        // per-item key, unlike the address, review and cart parsers, which pass one such as
        // "address".
        JSONObject root = new JSONObject(json);
        result.stores = BookJsonUtils.parseList(root, gson, "stores", null, BookStore.class);
        return result;
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksSearchConvenienceStoresRequest() {
        super(Method.GET, null, null, null);
    }
}
