package unnamed

import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionGenre
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionKeyword
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionLink
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Suggestion items carry the query and display name next to the suggestion. Only
 * DeleteAllItem is a data object, so all its references are equal. The other classes
 * do not override equals and compare by identity.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SearchItem : Indexable {

    /**
     * Indicate as search history item
     */
    class HistoryItem(val history: SearchHistory) : SearchItem()

    /**
     * Indicate as keyword suggestion item
     */
    class KeywordItem(
        val query: String,
        val name: String,
        val keyword: SearchSuggestionKeyword
    ) :
        SearchItem()

    /**
     * Indicate as genre suggestion item
     */
    class GenreItem(val query: String, val name: String, val genre: SearchSuggestionGenre) : SearchItem()

    /**
     * Indicate as link suggestion item
     */
    class LinkItem(val query: String, val name: String, val link: SearchSuggestionLink) : SearchItem()

    /**
     * Indicate as Delete all search recent search history item
     */
    data object DeleteAllItem : SearchItem()
}
