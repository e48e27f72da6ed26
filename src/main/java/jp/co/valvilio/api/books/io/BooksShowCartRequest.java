/*
 * Fetches and parses a shopping cart. Gson maps the top-level body onto BookCart, then org.json
 * re-reads the same text so that BookJsonUtils.parseList can build the item list under the keys
 * "items" and "item". That list is handed to setItems. The request also implements
 * TokenableRequest; its setToken writes the token into the inherited settings as a query
 * parameter.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookCart;
import jp.co.valvilio.api.books.model.BookItem;
import jp.co.valvilio.api.books.util.BookJsonUtils;
import jp.co.valvilio.api.common.io.TokenableRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksShowCartRequest extends BaseRequest implements TokenableRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksShowCartRequest.class.getSimpleName();

    public static class Builder {

        private final String applicationId;

        public Builder() {
            // The public constructor passes a fixed application id string to the private one, so
            // callers cannot choose the id.
            this("YOUR_APPLICATION_ID");
        }

        private Builder(String applicationId) {
            this.applicationId = applicationId;
        }

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseCart(response);
    }

    @Override
    public void setToken(String token) {
        // The token is stored under the query key "ra" on the inherited mSettings.
        this.mSettings.setQueryParam("ra", token);
    }

    // Parser -------------------------------------------------------------------------------------

    private static BookCart parseCart(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        BookCart bookCart = gson.fromJson(json, BookCart.class);
        JSONObject root = new JSONObject(json);
        // Any items that Gson set on the cart are replaced by the parseList result.
        bookCart.setItems(
                BookJsonUtils.parseList(root, gson, "items", "item", BookItem.class));
        return bookCart;
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksShowCartRequest() {
        super(Method.GET, null, null, null);
    }

}
