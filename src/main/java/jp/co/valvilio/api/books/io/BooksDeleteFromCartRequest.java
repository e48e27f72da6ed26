/*
 * Parses the cart returned after an item is removed, the same way the add-to-cart reply is
 * handled. Gson maps the cart, and the "items" list with "item" entries is read through
 * BookJsonUtils and set on it. setToken carries the token as the "ra" cookie.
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

public class BooksDeleteFromCartRequest extends BaseRequest implements TokenableRequest {
    private static final String TAG = BooksDeleteFromCartRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return BooksDeleteFromCartRequest.parseCart(response);
    }

    /**
     * The body must be a JSON object at the top level; otherwise the JSONException from org.json
     * propagates out of parseResponse.
     */
    private static BookCart parseCart(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final Gson gson = new Gson();
        final BookCart bookCart = gson.fromJson(responseBody, BookCart.class);
        final JSONObject json = new JSONObject(responseBody);
        bookCart.setItems(BookJsonUtils.parseList(json, gson, "items", "item", BookItem.class));
        return bookCart;
    }

    @Override
    public void setToken(final String token) {
        // Stores the token under the "ra" cookie name in mSettings, the same cookie name the other
        // token-carrying book requests use.
        mSettings.setCookie("ra", token);
    }

    protected BooksDeleteFromCartRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
