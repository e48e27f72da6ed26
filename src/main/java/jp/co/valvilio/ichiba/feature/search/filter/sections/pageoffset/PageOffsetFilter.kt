/*
 * Parcelable paging state for a search that adds only an offset query parameter; page is kept but
 * never sent.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.pageoffset

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageOffsetFilter(
    val page: Int = 1,
    val offset: Int = 0
) : FilterableParam {
    /**
     * Negative offsets are clamped, so -3 is sent as 0.
     */
    override fun getQueryParams(): List<Pair<String, Int>>
        = listOf(
            "offset" to offset.coerceAtLeast(0)
        )

    companion object
}
