/*
 * Parses the reply to a points setting into a BookResponseStatus with one Gson call, reached from
 * parseResponse through parseStatus. PointUsage and PointPolicy pair each option with a string tag
 * exposed through getTag. The request is built as a GET through the base constructor, with null
 * for its other arguments.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.BookResponseStatus;

import org.json.JSONException;

public class BooksSetRakutenSuperPointsRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksSetRakutenSuperPointsRequest.class.getSimpleName();

    /**
     * Tags do not line up with ordinals. UNUSE is declared first but carries "-1", USE_ALL carries
     * "0" and USE_PART carries "1". As a result, getTag() and ordinal() differ for every constant,
     * for example ordinal 0 against "-1".
     */
    public enum PointUsage {

        UNUSE("-1"),
        USE_ALL("0"),
        USE_PART("1")

        ;

        final String tag;

        PointUsage(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }

    }

    public enum PointPolicy {

        PRIORITY_CACHE("1"),
        SUPER_POINT("2")

        ;

        final String tag;

        PointPolicy(String tag) {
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
        return parseStatus(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static BookResponseStatus parseStatus(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        return new Gson().fromJson(json, BookResponseStatus.class);
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksSetRakutenSuperPointsRequest() {
        super(Method.GET, null, null, null);
    }

}
