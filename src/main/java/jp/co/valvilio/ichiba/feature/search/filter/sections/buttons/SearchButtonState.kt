/*
 * Parcelable search button state, used as a FilterableParam, holding an optional count and
 * loading, count-visibility and enabled flags that are all false by default.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.buttons

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchButtonState(
    val count: Int? = null,
    val isLoading: Boolean = false,
    val showCount: Boolean = false,
    val enabled: Boolean = false
) : FilterableParam
