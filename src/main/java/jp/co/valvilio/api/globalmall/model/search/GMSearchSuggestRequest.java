package jp.co.valvilio.api.globalmall.model.search;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.app.ichiba.model.GenreItem;
import jp.co.valvilio.api.search.model.SearchSuggestion;
import jp.co.valvilio.api.search.model.SearchSuggestionResult;

import org.json.JSONArray;
import org.json.JSONException;

public class GMSearchSuggestRequest extends BaseRequest {

    /**
     * Parses the response from the server and creates the search suggestions
     *
     * @param response the response received from the search suggestion server
     * @return the SearchSuggestionResult model.
     */
    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException,
            VolleyError {
        return parseSuggestions(response);
    }

    /**
     * Parses the response received
     *
     * @param response the response received from the Search suggestion server
     * @return the SearchSuggestionResult with the data. The suggestions are not set if the
     * response contains no keywords.
     */
    private static SearchSuggestionResult parseSuggestions(final String response) throws
            JsonSyntaxException, JSONException, VolleyError {
        SearchSuggestionResult searchSuggestionResult = new SearchSuggestionResult();
        ArrayList<SearchSuggestion> suggestionsList = new ArrayList<SearchSuggestion>();
        JSONArray jsonArray = new JSONArray(response);
        // get the input string
        String input = jsonArray.getString(0);
        searchSuggestionResult.setInput(input);
        JSONArray keywords = null;
        // isNull is also true when index 1 is past the end, so a one-element response counts as
        // having no keywords.
        if (!jsonArray.isNull(1)) {
            keywords = jsonArray.getJSONArray(1);
        }
        // With no keywords, the suggestions are never set and only the input is returned.
        if (!isNullOrEmpty(keywords)) {
            JSONArray additionalData = null;
            if (!jsonArray.isNull(2)) {
                additionalData = jsonArray.getJSONArray(2);
            }
            JSONArray genres = null;
            if (!isNullOrEmpty(additionalData)) {
                genres = additionalData.getJSONArray(0);
            }
            for (int i = 0; i < keywords.length(); i++) {
                SearchSuggestion searchSuggestion = new SearchSuggestion();
                // let's get the keyword
                String keyword = keywords.get(i).toString();
                searchSuggestion.setKeyword(keyword);
                JSONArray genreArray = null;
                if (!isNullOrEmpty(genres)) {
                    // Takes the genre list at the keyword's own index. A genres array shorter than
                    // keywords throws a JSONException.
                    genreArray = genres.getJSONArray(i);
                }
                if (!isNullOrEmpty(genreArray)) {
                    ArrayList<GenreItem> genreItems = new ArrayList<GenreItem>(genreArray.length());
                    for (int j = 0; j < genreArray.length(); j++) {
                        String genre = genreArray.get(j).toString();
                        // Looks up the id's display name in the map at additionalData[1]. If the
                        // id is missing there, a JSONException is thrown.
                        genre = additionalData.getJSONObject(1).getString(genre);
                        GenreItem genreItem = new GenreItem();
                        // The id must be an integer string, or Integer.parseInt throws a
                        // NumberFormatException.
                        genreItem.setGenreId(Integer.parseInt(genreArray.get(j).toString()));
                        genreItem.setGenreName(genre);
                        genreItems.add(genreItem);
                    }
                    searchSuggestion.setGenres(genreItems);
                }
                suggestionsList.add(searchSuggestion);
            }
            searchSuggestionResult.setSuggestions(suggestionsList);
        }
        return searchSuggestionResult;
    }

    /**
     * Helper method that checks if the JSONArray is null or empty.
     *
     * @param jsonArray the {@link JSONArray} for verification.
     * @return true if the JSONArray is null or of length zero; false otherwise.
     */
    private static boolean isNullOrEmpty(final JSONArray jsonArray) {
        return (jsonArray == null || jsonArray.length() == 0);
    }

    /**
     * Instantiates a new search suggestion request.
     *
     */
    protected GMSearchSuggestRequest() {
        super(Method.GET, null, null, null);
    }

    public static class Builder {
    }
}
