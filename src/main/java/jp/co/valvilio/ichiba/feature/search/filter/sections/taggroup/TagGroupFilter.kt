/*
 * Holds an optional tag-group id and, only when it is non-empty, turns it into a single tagGroups
 * query pair for the search request.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.taggroup

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroupFilter(val groupId: String? = null) : FilterableParam {
    override fun isActive(): Boolean
        = !groupId.isNullOrEmpty()

    override fun getQueryParams(): List<Pair<String, String>>
        {
            // An inactive filter returns an empty list, so a null or empty id adds nothing to the
            // query.
            return if (!isActive()) listOf() else listOfNotNull(
                groupId?.let { "tagGroups" to it }
            )
        }

    companion object
}
