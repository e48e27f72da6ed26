/*
 * Reads a ranking response into a list of Book objects. parseResponse forwards the body to
 * parseRankingBooks, which walks the "Items" array with org.json and maps each nested "Item"
 * object to a Book with Gson. RankingType pairs each ranking kind with a tag string in a
 * package-visible field, and nothing in this class reads that field.
 */
package jp.co.valvilio.api.books.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.books.model.Book;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BooksRankingContentsRequest extends BaseRequest {

    @SuppressWarnings("unused")
    private static final String TAG = BooksRankingContentsRequest.class.getSimpleName();

    public enum RankingType {

        ALL("sales"),
        NEW("new"),
        PREORDER("preorder")

        ;

        final String tag;

        RankingType(String tag) {
            this.tag = tag;
        }

    }

    public static class Builder {

    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseRankingBooks(response);
    }

    // Parser -------------------------------------------------------------------------------------

    private static List<Book> parseRankingBooks(String json)
            throws JsonSyntaxException, JSONException, VolleyError {
        List<Book> list = new ArrayList<Book>();
        Gson gson = new Gson();
        JSONObject root = new JSONObject(json);
        // get throws JSONException when "Items" is absent. A JSON null comes back as
        // JSONObject.NULL, which the check below turns into an empty list. A value that is neither
        // null nor an array fails the cast with ClassCastException.
        Object node = root.get("Items");
        if (!node.equals(JSONObject.NULL)) {
            JSONArray items = (JSONArray) node;
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemWrapper = items.getJSONObject(i);
                JSONObject item = itemWrapper.getJSONObject("Item");
                // Each array element must be an object holding an "Item" object, or getJSONObject
                // throws. The inner object is turned back into a string so that Gson can map it.
                list.add(gson.fromJson(item.toString(), Book.class));
            }
        }
        return list;
    }

    // Constructor --------------------------------------------------------------------------------

    protected BooksRankingContentsRequest() {
        super(Method.GET, null, null, null);
    }

}
