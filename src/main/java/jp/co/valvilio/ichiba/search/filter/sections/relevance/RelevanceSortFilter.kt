/*
 * Builds the single sort query parameter from the optional sort type and relevance filters, with
 * the sort type defaulting to Standard.
 */
package jp.co.valvilio.ichiba.search.filter.sections.relevance

import android.content.res.Resources
import android.os.Parcelable

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

import kotlinx.parcelize.Parcelize

@Parcelize
data class RelevanceSortFilter(
    val sortFilter: SortTypeFilter? = null,
    val relevanceFilter: RelevanceFilter? = null
) : FilterableParam, Parcelable {

    override fun toQueryParams(): List<Pair<String, String>> {
        val sortType = sortFilter?.sortType ?: SortTypeOption.Standard
        // With no relevance filter, high relevancy is assumed whenever the sort option has a
        // high-relevancy value.
        val relevanceState = relevanceFilter?.relevancyState ?: if (sortType.relevanceSortOption.hasHighRelevancyValue()) {
            RelevanceSortState.VisibleStateHigh
        } else {
            RelevanceSortState.ViewGone
        }
        // Only VisibleStateHigh asks for the high variant, so a filter set to VisibleStateAll
        // gives isHigh false even when the option has a high value.
        val isHigh = relevanceState == RelevanceSortState.VisibleStateHigh

        return listOf(
            Pair("sort", sortType.relevanceSortOption.resolveValue(isHigh))
        )
    }

    companion object
}
