/*
 * Defines the rows a search-suggestion list can show. Each subtype passes a fixed
 * SearchSuggestionAdapter.ViewType to the base constructor, so the adapter can choose a layout
 * from the item alone. History rows wrap a stored SearchHistory. Link, Genre and Keyword rows pair
 * the typed query and a display name with the matching suggest-response payload.
 */
package jp.co.valvilio.ichiba.search.suggestion.recyclerview

import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestDataType
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

sealed class SearchSuggestionAdapterItem(val viewType: SearchSuggestionAdapter.ViewType) {
    class HistoryRecord(val record: SearchHistory) : SearchSuggestionAdapterItem(SearchSuggestionAdapter.ViewType.HistoryRecord)

    /**
     * Rows that carry no data are singleton objects.
     */
    object ClearHistory : SearchSuggestionAdapterItem(SearchSuggestionAdapter.ViewType.ClearHistory)

    object BarcodeSearch : SearchSuggestionAdapterItem(SearchSuggestionAdapter.ViewType.BarcodeSearch)

    class Link(
        val query: String,
        val name: String,
        val link: SearchSuggestDataType.Link
    ) : SearchSuggestionAdapterItem(SearchSuggestionAdapter.ViewType.Link)

    class Genre(
        val query: String,
        val name: String,
        val genre: SearchSuggestDataType.Genre
    ) : SearchSuggestionAdapterItem(SearchSuggestionAdapter.ViewType.Genre)

    class Keyword(
        val query: String,
        val name: String,
        val keyword: SearchSuggestDataType.Keyword
    ) : SearchSuggestionAdapterItem(SearchSuggestionAdapter.ViewType.Keyword)
}
