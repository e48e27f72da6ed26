/*
 * Parcelable result of the sort-type screen, carrying only the chosen SortTypeOption back to the
 * caller.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SortTypeNavigatorResult(val option: SortTypeOption) : Parcelable
