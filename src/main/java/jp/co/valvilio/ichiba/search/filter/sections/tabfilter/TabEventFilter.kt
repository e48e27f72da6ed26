/*
 * Wraps an optional tab event as a parcelable filter that yields one "event" query pair only when
 * its value is set.
 */
package jp.co.valvilio.ichiba.search.filter.sections.tabfilter

import android.os.Parcelable
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabEventFilter(val event: TabFilterType.TabEvent? = null) : FilterableParam,
    Parcelable {
    /**
     * Zero or negative values count as unset.
     */
    override fun hasValue(): Boolean = event != null && event.value > 0

    override fun toQueryParams(): List<Pair<String, Int>> =
        if (hasValue()) listOfNotNull(event?.let { "event" to event.value }) else emptyList()

    companion object
}
