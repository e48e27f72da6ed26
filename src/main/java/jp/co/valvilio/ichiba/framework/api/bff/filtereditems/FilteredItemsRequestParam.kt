/*
 * Holds the inputs for one filtered-items request, Parcelable so it can pass between Android
 * components. FilteredItemsRequest reads every field except isPreview and jwt.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class FilteredItemsRequestParam(
    val shopId: Int? = null,
    val userPostalCode: String? = null,
    val userPrefecture: String? = null,
    val sortBy: String? = null,
    val filter: String? = null,
    val searchConditions: List<FilterSearchCondition>? = null,
    val isPreview: Boolean = false,
    val jwt: String? = null
): Parcelable
