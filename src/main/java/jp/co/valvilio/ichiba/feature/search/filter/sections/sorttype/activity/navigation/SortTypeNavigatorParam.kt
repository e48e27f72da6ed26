/*
 * Parcelable input for opening the sort-type screen: the starting option, a flag for excluding
 * shipping options that defaults to false, and an optional tracking parameter from the transition.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SortTypeNavigatorParam(
    val option: SortTypeOption,
    val excludeShippingOptions: Boolean = false,
    val transParam: TrackingParam? = null
) : Parcelable
