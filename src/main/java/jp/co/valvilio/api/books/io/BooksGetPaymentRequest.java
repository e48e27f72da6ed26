/*
 * Builds a BookCardPayment from a payment reply. Gson maps the "cardPayment" object, attachCards
 * fills its card list from the nested "cards" data, and the top-level "payments" list with
 * "payment" entries is read through BookJsonUtils and set on the same object, so one result
 * carries both the cards and the payments list.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookCard;
import jp.co.valvilio.api.books.model.BookCardMethod;
import jp.co.valvilio.api.books.model.BookCardPayment;
import jp.co.valvilio.api.books.model.BookPayment;
import jp.co.valvilio.api.books.util.BookJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BooksGetPaymentRequest extends BaseRequest {
    private static final String TAG = BooksGetPaymentRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException, VolleyError {
        return BooksGetPaymentRequest.parsePayment(response);
    }

    private static BookCardPayment parsePayment(final String responseBody) throws JsonSyntaxException, JSONException, VolleyError {
        final Gson gson = new Gson();
        final JSONObject json = new JSONObject(responseBody);
        // A missing "cardPayment" object throws JSONException, so a reply without card data fails
        // rather than producing a partial result.
        final JSONObject cardPaymentJson = json.getJSONObject("cardPayment");
        final BookCardPayment payment = gson.fromJson(cardPaymentJson.toString(), BookCardPayment.class);
        attachCards(cardPaymentJson, gson, payment);
        payment.setPayments(BookJsonUtils.parseList(json, gson, "payments", "payment", BookPayment.class));
        return payment;
    }

    // "card" may be a single object or an array of cards
    private static void attachCards(final JSONObject cardPaymentJson, final Gson gson, final BookCardPayment payment) throws JSONException {
        final List<BookCard> cards = new ArrayList<BookCard>();
        // get throws JSONException when "cards" is absent, while an explicit JSON null leads to an
        // empty card list.
        final Object cardsValue = cardPaymentJson.get("cards");
        final JSONObject cardsJson = JSONObject.NULL.equals(cardsValue) ? null : cardPaymentJson.getJSONObject("cards");
        if (cardsJson != null) {
            final Object cardObject = cardsJson.get("card");
            // For example {"card":{...}} gives one card, and {"card":[{...},{...}]} gives two in
            // array order.
            if (cardObject instanceof JSONObject) {
                final JSONObject card = (JSONObject)cardObject;
                final BookCard payCardCard = gson.fromJson(card.toString(), BookCard.class);
                payCardCard.setMethods(BookJsonUtils.parseList(card, gson, "methods", "method", BookCardMethod.class));
                cards.add(payCardCard);
            } else {
                // Any value that is not a JSONObject is cast to JSONArray, so another type here
                // fails with ClassCastException.
                final JSONArray cardsArray = (JSONArray)cardObject;
                for (int i = 0; i < cardsArray.length(); i++) {
                    final JSONObject card = cardsArray.getJSONObject(i);
                    final BookCard payCard = gson.fromJson(card.toString(), BookCard.class);
                    // Each card's methods come from its own "methods" container with "method"
                    // entries.
                    payCard.setMethods(BookJsonUtils.parseList(card, gson, "methods", "method", BookCardMethod.class));
                    cards.add(payCard);
                }
            }
        }
        // setCards runs even when no cards were found, which gives the payment an empty list.
        payment.setCards(cards);
    }

    protected BooksGetPaymentRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
