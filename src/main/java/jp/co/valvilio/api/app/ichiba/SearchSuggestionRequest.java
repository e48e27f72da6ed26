/*
 * Requests keyword suggestions for a typed query and parses the reply, a JSON array of positional
 * parts, into a SearchSuggestionResult. The constructor checks the param and builds the query.
 * parseResponse passes the body to parseSearchSuggestionResult, which pairs each suggested keyword
 * with its genres when the reply carries genre data.
 */
package jp.co.valvilio.api.app.ichiba;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import jp.co.valvilio.api.app.ichiba.model.GenreItem;
import jp.co.valvilio.api.app.ichiba.model.SearchSuggestion;
import jp.co.valvilio.api.app.ichiba.model.SearchSuggestionParam;
import jp.co.valvilio.api.app.ichiba.model.SearchSuggestionResult;
import jp.co.valvilio.api.core.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;

class SearchSuggestionRequest extends BaseRequest<SearchSuggestionResult> {

    public SearchSuggestionRequest(final SearchSuggestionParam param,
                                   Response.Listener<SearchSuggestionResult> listener,
                                   Response.ErrorListener errorListener) {

        super(listener, errorListener);
        setUrl("https://suggest.api.example/suggest");
        setMethod(Method.GET);
        // The checks run in the constructor, so an empty query, or hits outside 1 to 30, throws
        // IllegalArgumentException before the request exists. Hits of 0 and 31 are both rejected.
        if (TextUtils.isEmpty(param.query())) {
            throw new IllegalArgumentException("Query must not be empty");
        }
        if (param.hits() < 1 || param.hits() > 30) {
            throw new IllegalArgumentException("Hits must be between 1-30");
        }

        setQueryParam("cb", "json");
        setQueryParam("of", param.outputFormat().getTag());
        setQueryParam("sl", param.sortLogic().getTag());
        setQueryParam("cl", param.collection().getTag());
        setQueryParam("h", param.hits());
        setQueryParam("lr", param.language());
        setQueryParam("oe", "utf-8");
        setQueryParam("q", param.query());
        // Gives a random ten-digit ID. The floor of a value below 9E9, plus 1000000000, lies
        // between 1000000000 and 9999999999. For example, 0.5 gives 4500000000 + 1000000000 =
        // 5500000000.
        setQueryParam("rid", (long) Math.floor(Math.random() * 9E9) + 1000000000L);
        setQueryParam("sid", param.suggestId());
        setQueryParam("ge", param.genreId());

    }

    protected SearchSuggestionResult parseSearchSuggestionResult(String responseJson)
            throws JsonSyntaxException, JSONException, VolleyError {

        final SearchSuggestionResult result = new SearchSuggestionResult();
        final ArrayList<SearchSuggestion> suggestions = new ArrayList<SearchSuggestion>();

        JSONArray root = new JSONArray(responseJson);
        // Consider the case when the input is wrong. Not sure if the input should be null or not
        result.setInput(root.getString(0));

        // Element 1 holds the keywords. When it is null or empty, no suggestions are set and only
        // the input is returned.
        JSONArray keywordArray = root.isNull(1)?null:root.getJSONArray(1);
        // null check
        if (!isNullOrEmpty(keywordArray)) {

            // Sometimes the backend returns only the keyword array,
            // then the metadata part below is null
            JSONArray metaInfoRoot = root.isNull(2)?null:root.getJSONArray(2);

            JSONArray keywordToGenre = null;
            if (!isNullOrEmpty(metaInfoRoot)) {
                // Within the metadata, element 0 holds one genre ID array per keyword, matched by
                // position, and element 1 maps genre ID strings to genre names.
                keywordToGenre = metaInfoRoot.getJSONArray(0);
            }
            for (int i = 0; i < keywordArray.length(); i++) {
                SearchSuggestion suggestion = new SearchSuggestion();
                String keyword = keywordArray.get(i).toString();
                suggestion.setKeyword(keyword);

                JSONArray genreIdsByKeyword = null;
                if (!isNullOrEmpty(keywordToGenre)) {
                    // Index i must exist in the genre arrays, because getJSONArray throws
                    // JSONException when it does not.
                    genreIdsByKeyword = keywordToGenre.getJSONArray(i);
                }
                if (!(isNullOrEmpty(genreIdsByKeyword))) {
                    ArrayList<GenreItem> genres = new ArrayList<GenreItem>(genreIdsByKeyword.length());
                    for (int j = 0; j < genreIdsByKeyword.length(); j++) {
                        String currentGenreId = genreIdsByKeyword.get(j).toString();
                        // The name is looked up by the ID as text, so ID 5 must be present as key
                        // "5" in the name map. The ID must also parse as an int below, or
                        // Integer.parseInt throws NumberFormatException.
                        String currentGenreName = metaInfoRoot.getJSONObject(1).getString(currentGenreId);
                        GenreItem genreItem = new GenreItem();
                        genreItem.setGenreId(Integer.parseInt(currentGenreId));
                        genreItem.setGenreName(currentGenreName);
                        genres.add(genreItem);
                    }
                    suggestion.setGenres(genres);
                }
                // Keywords without genre data are still added, just with no genres set.
                suggestions.add(suggestion);
            }
            result.setSuggestions(suggestions);
        }

        return result;
    }

    private boolean isNullOrEmpty(final JSONArray array) {
        return (null == array || 0 == array.length());
    }

    @Override
    protected SearchSuggestionResult parseResponse(String responseJson) throws Exception {
        return parseSearchSuggestionResult(responseJson);
    }
}
