/*
 * Rebuilds the order returned after an item is deleted at a checkout step. Gson maps the order,
 * the item list is read through BookJsonUtils, and the card's method list is parsed separately
 * from payment.card in the raw JSON. setToken sends the token as the "ra" cookie.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookCard;
import jp.co.valvilio.api.books.model.BookCardMethod;
import jp.co.valvilio.api.books.model.BookItem;
import jp.co.valvilio.api.books.model.BookOrder;
import jp.co.valvilio.api.books.model.BookPayment;
import jp.co.valvilio.api.books.util.BookJsonUtils;
import jp.co.valvilio.api.common.io.TokenableRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksDeleteStepItemRequest extends BaseRequest implements TokenableRequest {
    private static final String TAG = BooksDeleteStepItemRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return BooksDeleteStepItemRequest.parseOrder(response);
    }

    private static BookOrder parseOrder(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final Gson gson = new Gson();
        final BookOrder order = gson.fromJson(responseBody, BookOrder.class);
        final JSONObject json = new JSONObject(responseBody);
        order.items = BookJsonUtils.parseList(json, gson, "items", "item", BookItem.class);
        // This path needs payment and payment.card in the response; without them the mapped
        // objects are null or getJSONObject throws JSONException.
        final BookPayment payment = order.payment;
        final BookCard card = payment.card;
        final JSONObject cardJson = json.getJSONObject("payment").getJSONObject("card");
        // The methods come from the card's "method" key with a null entry key, unlike the
        // two-level "items"/"item" lookup above, and are stored on the card object Gson already
        // built.
        card.setMethods(BookJsonUtils.parseList(cardJson, gson, "method", null, BookCardMethod.class));
        payment.card = card;
        order.payment = payment;
        return order;
    }

    @Override
    public void setToken(final String token) {
        mSettings.setCookie("ra", token);
    }

    protected BooksDeleteStepItemRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
