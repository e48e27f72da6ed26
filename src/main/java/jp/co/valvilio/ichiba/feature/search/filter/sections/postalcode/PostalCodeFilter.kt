/*
 * Parcelable postal-code filter that adds a postalCode query parameter only when its value is
 * non-empty.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.postalcode

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostalCodeFilter(
    val value: String,
) : FilterableParam {
    override fun isActive(): Boolean {
        return value.isNotEmpty()
    }

    /**
     * An empty value yields an empty list, not a postalCode entry with an empty string.
     */
    override fun getQueryParams(): List<Pair<String, Any>>
        = when {
            isActive() -> listOf("postalCode" to value)
            else -> emptyList()
        }

    companion object
}
