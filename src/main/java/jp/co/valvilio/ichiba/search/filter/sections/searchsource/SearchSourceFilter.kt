/*
 * Parcelable filter for where a search came from, defaulting to Keyboard with appended set to
 * false.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchsource

import android.os.Parcelable
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSourceFilter(
    val value: SearchSourceType = SearchSourceType.Keyboard,
    val appended: Boolean = false
) : FilterableParam, Parcelable
