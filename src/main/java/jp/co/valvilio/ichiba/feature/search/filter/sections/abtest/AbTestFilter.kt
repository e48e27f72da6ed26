/*
 * Carries a string as a search filter that is active only when the string is not empty; only then
 * does it add a single query pair under the key ab.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.abtest

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AbTestFilter(
    val value: String,
) : FilterableParam {

    override fun isActive(): Boolean {
        return value.isNotEmpty()
    }

    override fun getQueryParams(): List<Pair<String, Any>> {
        return if (isActive())
            listOf(Pair("ab", value))
        else
            emptyList()
    }

    companion object
}
