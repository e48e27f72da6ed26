/*
 * Wraps an optional tag group id as a parcelable search filter for the query pipeline.
 */
package jp.co.valvilio.ichiba.search.filter.common

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

/**
 * Search filter of tag groups
 */
@Parcelize
data class TagGroupFilter(val groupId: String? = null) : FilterableParam {
    override fun hasValue(): Boolean = !groupId.isNullOrEmpty()

    /**
     * A null or empty groupId yields no pairs; otherwise it yields exactly one ("tagGroups",
     * groupId) pair.
     */
    override fun toQueryParams(): List<Pair<String, String>> = when {
        hasValue() -> listOfNotNull(groupId?.let { "tagGroups" to it })
        else -> emptyList()
    }

    companion object
}
