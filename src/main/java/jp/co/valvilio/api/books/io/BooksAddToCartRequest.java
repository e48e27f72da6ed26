/*
 * Handles the reply to an add-to-cart call by turning the JSON body into a BookCart whose item
 * list is filled separately. A token handed to setToken travels as the "ra" cookie. parseResponse
 * delegates to a static parser, so parsing touches no instance state.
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

public class BooksAddToCartRequest extends BaseRequest implements TokenableRequest {
    private static final String TAG = BooksAddToCartRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return BooksAddToCartRequest.parseCart(response);
    }

    /**
     * Gson maps the top-level cart fields, then org.json parses the body again so
     * BookJsonUtils.parseList can read the "items" container with "item" entries, and that list is
     * passed to setItems.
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
        mSettings.setCookie("ra", token);
    }

    protected BooksAddToCartRequest() {
        // Starts as a GET with null for the three remaining base-class arguments.
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
