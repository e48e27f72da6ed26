/*
 * Launch parameter for the filter screen that wraps the current filter; @Parcelize generates its
 * parceling code.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseHistoryFilterNavigatorParam(
    val filter: PurchaseHistoryParam,
) : Parcelable
