/*
 * Parses a total-search response into a list of Book objects. It walks the "Items" array with
 * org.json and maps each element's nested "Item" object with Gson. Availablility and Sort pair
 * filter and ordering choices with the string tags returned by getTag. The Builder extends
 * RaeRequestBuilder, with itself as the type argument.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.Book;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BooksTotalSearchRequest extends BaseRequest {

    public enum Availablility {

        ALL("0"),
        IN_STOCK("1"),
        SHIPPING_3_5_DAYS("2"),
        SHIPPING_3_7_DAYS("3"),
        ORDER_TO_VENDOR("4"),
        ACCEPTING_PREORDER("5"),
        ASK_TO_VENDOR("6")

        ;

        final String tag;

        Availablility(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    /**
     * Paired constants name the same field and differ only in a leading + or -. For example,
     * DATE_OLDEST is "+releaseDate" and DATE_NEWEST is "-releaseDate". The review constants carry
     * no sign at all.
     */
    public enum Sort {

        NORMAL("standard"),
        SALES("sales"),
        DATE_OLDEST("+releaseDate"),
        DATE_NEWEST("-releaseDate"),
        PRICE_LOWEST("+itemPrice"),
        PRICE_HIGHEST("-itemPrice"),
        REVIEW_COUNT_HIGHEST("reviewCount"),
        REVIEW_AVERAGE_HIGHEST("reviewAverage")

        ;

        final String tag;

        Sort(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    public static class Builder extends RaeRequestBuilder<BooksTotalSearchRequest.Builder> {

    }

    @Override
    protected Object parseResponse(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseBooks(response);
    }

    private static List<Book> parseBooks(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        final List<Book> list = new ArrayList<Book>();
        final JSONObject jObj = new JSONObject(json);
        // Unlike the ranking parser, a missing or JSON-null "Items" throws JSONException here
        // instead of yielding an empty list.
        final JSONArray items = jObj.getJSONArray("Items");
        for (int i = 0; i < items.length(); i++) {
            final JSONObject item = items.getJSONObject(i);
            final JSONObject obj = item.getJSONObject("Item");
            // A new Gson is created for every element. Each element must hold an "Item" object, or
            // getJSONObject throws.
            final Book book = new Gson().fromJson(obj.toString(), Book.class);
            list.add(book);
        }
        return list;
    }

    protected BooksTotalSearchRequest() {
        super(Method.GET, null, null, null);
    }

}
