/*
 * Wraps a postal code string as a search filter that emits one postalCode query parameter, or none
 * when the string is empty.
 */
package jp.co.valvilio.ichiba.search.filter.sections.postalcode

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostalCodeFilter(val value: String) : FilterableParam {

    override fun hasValue(): Boolean = value.isNotEmpty()
    override fun toQueryParams(): List<Pair<String, Any>> =
        if (hasValue()) {
            listOf("postalCode" to value)
        } else {
            emptyList()
        }

    companion object
}
