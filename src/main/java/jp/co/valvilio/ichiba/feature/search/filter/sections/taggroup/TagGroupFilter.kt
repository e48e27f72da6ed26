package jp.co.valvilio.ichiba.feature.search.filter.sections.taggroup

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroupFilter(val groupId: String? = null) : FilterableParam {
    override val isActive: Boolean
        get() = !groupId.isNullOrEmpty()

    override val queryParams: List<Pair<String, String>>
        get() {
            // A null or empty groupId sends no parameter; otherwise exactly one "tagGroups" pair
            // is sent.
            return if (!isActive) listOf() else listOfNotNull(
                groupId?.let { "tagGroups" to it }
            )
        }

    companion object
}
