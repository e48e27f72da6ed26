/*
 * Wraps optional tag ids as a search filter that is active only when the tag list is non-empty.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabTagFilter(
    private val tag: TabFilterType.Tag? = null,
) : FilterableParam {

    override fun isActive() = tag != null && tag.value.isNotEmpty()

    override fun getQueryParams(): List<Pair<String, String>> {
        return if (isActive()) {
            // Emits one pair per tag, so tags [a, b] become ("tags", a) and ("tags", b).
            tag?.value?.map { "tags" to it } ?: emptyList()
        } else {
            emptyList()
        }
    }

    companion object
}
