/*
 * Fetches keyword suggestions from a suggest endpoint and turns its JSON array reply into a
 * SearchSuggestionResult. Builder holds the query, collection and tuning options and checks them
 * in build. It then writes each option as a query parameter into a GET Settings and creates the
 * request. When the reply arrives, parseResponse delegates to parseResult. parseResult copies the
 * original query and pairs each suggested keyword with its genres, looked up by ID. The three
 * enums only map their constants to the string tags sent as parameter values.
 */
package jp.co.valvilio.api.search.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.app.ichiba.model.GenreItem;
import jp.co.valvilio.api.search.model.SearchSuggestion;
import jp.co.valvilio.api.search.model.SearchSuggestionResult;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchSuggestionsRequest extends BaseRequest {
    private static final String TAG = SearchSuggestionsRequest.class.getSimpleName();

    /**
     * Private, so instances come only from Builder.build.
     */
    private SearchSuggestionsRequest(final Settings settings,
                                     final Response.Listener<SearchSuggestionResult> listener,
                                     final Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    /**
     * Example: ["abc",["abc x","abc y"],[[[100],[]],{"100":"Books"}]] gives input "abc" and two
     * suggestions; "abc x" gets genre 100 named Books, while "abc y" has an empty ID list and
     * keeps its default empty genre list.
     */
    private static SearchSuggestionResult parseResult(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        final SearchSuggestionResult result = new SearchSuggestionResult();
        final ArrayList<SearchSuggestion> suggestions = new ArrayList<>();
        final JSONArray organizer = new JSONArray(response);
        /*  The response is a JSON array. The 1st item is the original query, the 2nd one is
            an array of suggested keywords. An optional 3rd item holds the genre data: its
            1st element is an array of genre ID arrays (one per keyword), its 2nd element is
            an object mapping genre IDs to genre names. */
        // Step 1) Original query
        result.setInput(organizer.getString(0));
        // Step 2) Associated keywords
        JSONArray keywords = null;
        // isNull is true both for a JSON null and for an index past the array's end, so a reply
        // holding only the query yields null keywords here.
        if (!organizer.isNull(1)) {
            keywords = organizer.getJSONArray(1);
        }
        // With no keywords, the result carries only the input and its default empty suggestion
        // list.
        if (isEmpty(keywords)) {
            return result;
            // no keyword at all
        }

        // Step 3) Genre Definition (optional)
        JSONArray genresRef = null;
        // The genre block is optional, so a two-element reply leaves genresRef and genreIdLists
        // null and every keyword is built without genres.
        if (!organizer.isNull(2)) {
            genresRef = organizer.getJSONArray(2);
        }
        JSONArray genreIdLists = null;
        if (!isEmpty(genresRef)) {
            genreIdLists = genresRef.getJSONArray(0);
        }

        // Building Complete Suggestion Items
        for (int i = 0; i < keywords.length(); ++i) {
            final SearchSuggestion item = new SearchSuggestion();
            item.setKeyword(keywords.get(i).toString());
            JSONArray genreIDs = null;
            if (!isEmpty(genreIdLists)) {
                // ID lists are matched to keywords by position, so getJSONArray throws
                // JSONException if there are fewer lists than keywords.
                genreIDs = genreIdLists.getJSONArray(i);
            }
            if (!isEmpty(genreIDs)) {
                // Having genres to parse for this suggestion item
                final ArrayList<GenreItem> genres = new ArrayList<>(genreIDs.length());
                for (int j = 0; j < genreIDs.length(); ++j) {
                    final String genreID = genreIDs.get(j).toString();
                    // The name map is the second element of the genre block, keyed by the ID as a
                    // string; getString throws JSONException when an ID has no entry.
                    final String genreName = genresRef.getJSONObject(1).getString(genreID);
                    final GenreItem genre = new GenreItem();
                    // A non-numeric ID makes parseInt throw NumberFormatException, which
                    // propagates out of parseResponse.
                    genre.setGenreId(Integer.parseInt(genreID));
                    genre.setGenreName(genreName);
                    genres.add(genre);
                }
                item.setGenres(genres);
            }
            suggestions.add(item);
        }
        result.setSuggestions(suggestions);
        return result;
    }

    /**
     * Treats a missing array and a zero-length one alike, so callers need only one check.
     */
    private static boolean isEmpty(final JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static class Builder {
        private final Collection collection;
        private final String query;
        private final long requestId;
        private final int sessionId;
        private final String encoding = "utf-8";
        /**
         * Public and mutable; build accepts only 1 to 30.
         */
        public int hits = 10;
        public OutputFormat outputFormat = OutputFormat.OS;
        public SortLogic sortLogic = SortLogic.NONE;
        private String language = "ja";
        private String genre;

        /**
         * @param collection the collection to get suggestions from
         * @param query      the query to get suggestions for
         */
        public Builder(final Collection collection, final String query) {
            this.query = query;
            this.collection = collection;
            sessionId = 55;
            // Math.random is in [0,1), so the floor is 0 to 8,999,999,999 and the ID lands between
            // 1,000,000,000 and 9,999,999,999; it is chosen once per Builder, so every request
            // built from the same Builder shares it.
            requestId = 1000000000L + (long) Math.floor(Math.random() * 9000000000.0);
        }

        public final SearchSuggestionsRequest build(
                final Response.Listener<SearchSuggestionResult> listener,
                final Response.ErrorListener errorListener) {
            // Validation runs before any Settings is created, so a bad Builder throws
            // IllegalArgumentException and produces no request.
            if (query == null || query.length() == 0) {
                throw new IllegalArgumentException(
                        "Query must not be empty"
                );
            }

            // Example: hits of 0 or 31 is rejected, while 1 and 30 pass.
            if (hits <= 0 || hits > 30) {
                throw new IllegalArgumentException(
                        "Hits must be between 1-30"
                );
            }
            final Settings settings = new Settings(
                    Request.Method.GET,
                    "http://api.suggest.search.example/suggest"
            );
            // Every option becomes one query parameter, using the enum tags as values; genre is
            // sent as whatever the field holds, and nothing in Builder assigns it.
            settings.setQueryParam("cb", "json");
            settings.setQueryParam("of", outputFormat.getTag());
            settings.setQueryParam("sl", sortLogic.getTag());
            settings.setQueryParam("cl", collection.tag);
            settings.setQueryParam("h", "" + hits);
            settings.setQueryParam("lr", language);
            settings.setQueryParam("oe", encoding);
            settings.setQueryParam("q", query);
            settings.setQueryParam("rid", "" + requestId);
            settings.setQueryParam("sid", "" + sessionId);
            settings.setQueryParam("ge", genre);
            return new SearchSuggestionsRequest(settings, listener, errorListener);
        }
    }

    /**
     * The tag is sent as the cl parameter; ICHIBA sends "dir".
     */
    public enum Collection {
        BOOKS("books"),
        ICHIBA("dir");

        final String tag;

        Collection(final String tag) {
            this.tag = tag;
        }


        public final String getTag() {
            return tag;
        }
    }

    /**
     * The tag is sent as the of parameter; Builder defaults to OS.
     */
    public enum OutputFormat {
        OS("os"),
        OSGENRE("osgenre");

        final String tag;

        OutputFormat(final String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }
    }

    /**
     * The tag is sent as the sl parameter; Builder defaults to NONE.
     */
    public enum SortLogic {
        NONE("none"),
        SWG("swg");

        final String tag;

        SortLogic(final String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return tag;
        }
    }
}
