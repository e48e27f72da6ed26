/*
 * Holds the optional search type chosen for a search and turns it into a display label, a history
 * field and a request parameter. A filter with a null type is inactive: it adds no query parameter
 * and leaves the history record to the inherited `filterHistory`. `SearchTypeReducer` creates and
 * updates instances through `withSearchType`.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchType
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceIds17

@Parcelize
data class SearchTypeFilter(
    val searchType: SearchType? = null
) : FilterableParam, Parcelable {

    override fun getDisplayName(context: Context): String {
        // Only `Lexical` gets a label; any other type, or null, shows as an empty string.
        return when (searchType) {
            SearchType.Lexical -> context.getString(StringResourceIds17.search_type_condition_semantic_off)
            else -> ""
        }
    }

    override fun filterHistory(record: SearchHistory) =
        if (searchType != null) {
            record.copy(searchType = searchType.value)
        } else {
            super.filterHistory(record)
        }

    override fun isActive() = searchType != null

    /**
     * Any non-null type sends the flag, so a non-lexical choice sends `false` rather than omitting
     * it.
     */
    override fun getQueryParams(): List<Pair<String, Any?>> =
        if (isActive()) {
            listOf("inshopPureLexicalSearch" to (searchType == SearchType.Lexical))
        } else {
            emptyList()
        }

    fun withSearchType(searchType: SearchType?) = copy(searchType = searchType)

    companion object
}
