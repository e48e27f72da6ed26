/*
 * Records which SearchNavigator entry point a search came from, plus an appended flag. As a
 * FilterableParam, it installs itself into SearchState as searchSource.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource

import android.os.Parcelable

import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SearchSourceFilter(
    val value: SearchNavigator.EntryPoint = SearchNavigator.EntryPoint.Keyboard,
    val appended: Boolean = false
) : FilterableParam, Parcelable {
    /**
     * Replaces the whole searchSource, including appended, rather than merging with the previous
     * value.
     */
    override fun applyToState(state: SearchState) = state.copy(searchSource = this)
}
