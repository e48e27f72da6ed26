/*
 * Holds a page and an offset for paging, but only the offset is sent as a query pair, clamped so
 * it never goes below zero.
 */
package jp.co.valvilio.ichiba.search.filter.common

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageOffsetFilter(
    val page: Int = 1,
    val offset: Int = 0
) : FilterableParam {

    /**
     * An offset of -5 is sent as 0, and page is never included.
     */
    override fun toQueryParams(): List<Pair<String, Int>> =
        listOf("offset" to offset.coerceAtLeast(0))

    companion object {
        val PageOffsetFilter.isOffsetZero: Boolean
            get() = offset == 0
    }
}
