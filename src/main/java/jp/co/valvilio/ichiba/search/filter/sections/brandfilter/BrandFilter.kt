/*
 * Holds a brand module and the selected brand tags, and turns the tags into one comma-joined query
 * parameter only when at least one tag is selected.
 */
package jp.co.valvilio.ichiba.search.filter.sections.brandfilter

import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandFilter(
    val module: BrandFilterModule? = null,
    val tags: List<String> = emptyList()
) : FilterableParam {

    override fun hasValue(): Boolean = tags.isNotEmpty()

    override fun toQueryParams(): List<Pair<String, String>> {
        return if (hasValue())
            // For example, tags a and b yield the single pair brandTags to "a,b"; no tags yield an
            // empty list.
            listOf(BRAND_TAGS to tags.joinToString(separator = QUERY_PARAM_COMMA))
        else emptyList()
    }

    companion object {
        private const val BRAND_TAGS = "brandTags"
        private const val QUERY_PARAM_COMMA = ","
    }
}
