/*
 * Turns the reply to an order commit into a BookOrder. The order sits under a "response" object,
 * Gson maps its fields, and the item and news lists are read separately through BookJsonUtils. The
 * token from setToken goes out as the "ra" cookie.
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

public class BooksCommitOrderRequest extends BaseRequest implements TokenableRequest {
    private static final String TAG = BooksCommitOrderRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return BooksCommitOrderRequest.parseOrder(response);
    }

    private static BookOrder parseOrder(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final JSONObject responseJson = new JSONObject(responseBody);
        // getJSONObject throws JSONException when "response" is absent or not an object, so a
        // reply without that wrapper fails instead of giving an empty order.
        final JSONObject json = responseJson.getJSONObject("response");
        final Gson gson = new Gson();
        final BookOrder order = gson.fromJson(json.toString(), BookOrder.class);
        // Both lists come from the unwrapped object, using "items"/"item" and "vNews"/"vNewsList"
        // as container and entry keys, and the assignments replace whatever Gson put in those
        // fields.
        order.items = BookJsonUtils.parseList(json, gson, "items", "item", BookItem.class);
        order.vNewsList = BookJsonUtils.parseList(json, gson, "vNews", "vNewsList", BookVNews.class);
        return order;
    }

    @Override
    public void setToken(final String token) {
        mSettings.setCookie("ra", token);
    }

    protected BooksCommitOrderRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
