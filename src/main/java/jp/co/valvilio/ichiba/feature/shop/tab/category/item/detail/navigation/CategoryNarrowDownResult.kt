/*
 * Holds the parcelable result read by getResult under "EXTRA_RESULT": the original param, the
 * chosen category id and its position, all nullable.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CategoryNarrowDownResult(
    val param: CategoryNarrowDownNavigatorParam?,
    val categoryId: String?,
    val position: Int?
) : Parcelable
