/*
 * Parses the reply to an order confirmation into a BookOrder read from the top level of the body,
 * unlike the commit reply, which is wrapped in "response". Gson maps the order fields, the items
 * and vNews lists are filled through BookJsonUtils, and setToken sends the token as the "ra"
 * cookie.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookItem;
import jp.co.valvilio.api.books.model.BookOrder;
import jp.co.valvilio.api.books.model.BookVNews;
import jp.co.valvilio.api.books.util.BookJsonUtils;
import jp.co.valvilio.api.common.io.TokenableRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksConfirmOrderRequest extends BaseRequest implements TokenableRequest {
    private static final String TAG = BooksConfirmOrderRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return BooksConfirmOrderRequest.parseOrder(response);
    }

    private static BookOrder parseOrder(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        // The body is parsed twice, once by Gson and once by org.json, because the list helper
        // works on a JSONObject rather than on the mapped model.
        final Gson gson = new Gson();
        final BookOrder order = gson.fromJson(responseBody, BookOrder.class);
        final JSONObject json = new JSONObject(responseBody);
        // These assignments overwrite whatever Gson placed in items and vNewsList.
        order.items = BookJsonUtils.parseList(json, gson, "items", "item", BookItem.class);
        order.vNewsList = BookJsonUtils.parseList(json, gson, "vNews", "vNewsList", BookVNews.class);
        return order;
    }

    @Override
    public void setToken(final String token) {
        mSettings.setCookie("ra", token);
    }

    protected BooksConfirmOrderRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
