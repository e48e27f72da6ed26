package jp.co.valvilio.ichiba.feature.search.filter.sections.relevance

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import kotlinx.parcelize.Parcelize

/**
 * The "sort" query parameter, from the sort filter and the relevance switch together.
 */
@Parcelize
data class RelevanceSortFilter(
    val sortFilter: SortTypeFilter? = null,
    val relevanceFilter: RelevanceFilter? = null
) : FilterableParam, Parcelable {

    override fun getQueryParams(): List<Pair<String, Any?>> {
        // No sort filter means the Standard sort; a system sort wins over the user's one.
        val relevanceOption = (sortFilter?.effectiveSystem ?: SortTypeOption.Standard).relevance
        // An explicit state is used as is, even when the sort has no high-relevance value.
        val relevanceState = relevanceFilter?.relevancyState
            ?: if (relevanceOption.hasHighRelevancyValue) {
                RelevanceSortState.VisibleStateHigh
            } else {
                RelevanceSortState.ViewGone
            }
        // VisibleStateAll and ViewGone both send the value for all items.
        val isHigh = relevanceState == RelevanceSortState.VisibleStateHigh
        return listOf("sort" to relevanceOption.valueFor(isHigh))
    }
}
