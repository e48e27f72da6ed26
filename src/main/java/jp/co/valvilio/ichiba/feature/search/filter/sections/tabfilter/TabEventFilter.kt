/*
 * Wraps an optional event id as a search filter that produces a single "event" query parameter,
 * but only when the id is positive.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabEventFilter(
    private val event: TabFilterType.Event? = null,
) : FilterableParam {

    override fun isActive(): Boolean {
        // An id of zero or below counts as inactive, so Event(0) produces no parameters.
        return event != null && event.value > 0
    }

    override fun getQueryParams(): List<Pair<String, Int>> {
        return if (isActive()) {
            listOfNotNull(event?.let { "event" to it.value })
        } else {
            emptyList()
        }
    }

    companion object
}
