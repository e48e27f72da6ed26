/*
 * Parses a review search response into a list of BookReview objects. It builds an org.json root
 * and hands it, with the keys "results" and "result", to BookJsonUtils.parseList. The five nested
 * enums each pair a filter or sort choice with a string tag returned by getTag. The ALL constants
 * of Age, Evaluation and Sex carry "0", and Evaluation's STAR1 to STAR5 carry "1" to "5", matching
 * their star counts.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookReview;
import jp.co.valvilio.api.books.util.BookJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BooksSearchReviewRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksSearchReviewRequest.class.getSimpleName();

    public enum Purchase {

        OWNING("1"),

        OWNING_OR_RETURNED("2")

        ;

        final String tag;

        Purchase(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    /**
     * Ordinal and tag are not interchangeable here. DATE_NEWEST has ordinal 0 but tag "1", and
     * THIRDPARTY_HIGHEST has ordinal 4 but tag "5", so code that needs the string should call
     * getTag.
     */
    public enum Sort {

        DATE_NEWEST("1"),
        RATING_LOWEST("2"),
        RATING_HIGHEST("3"),
        THIRDPARTY_LOWEST("4"),
        THIRDPARTY_HIGHEST("5")

        ;

        final String tag;

        Sort(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    /**
     * Unlike Sort, ordinal and tag match here: ALL is ordinal 0 with tag "0", and FIFTIES is
     * ordinal 5 with tag "5". This holds only because of declaration order; the string fixed in
     * each constructor call is what getTag returns.
     */
    public enum Age {

        ALL("0"),
        TEENS("1"),
        TWENTIES("2"),
        THIRTIES("3"),
        FORTIES("4"),
        FIFTIES("5")

        ;

        final String tag;

        Age(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    public enum Evaluation {

        ALL("0"),
        STAR1("1"),
        STAR2("2"),
        STAR3("3"),
        STAR4("4"),
        STAR5("5")

        ;

        final String tag;

        Evaluation(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    public enum Sex {

        ALL("0"),
        MALE("1"),
        FEMALE("2")

        ;

        final String tag;

        Sex(String tag) {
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
        return parseReviews(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static List<BookReview> parseReviews(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject root = new JSONObject(json);
        return BookJsonUtils
                .parseList(root, gson, "results", "result", BookReview.class);
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksSearchReviewRequest() {
        super(Method.GET, null, null, null);
    }

}
