/*
 * Parcelable result returned by the purchase history filter screen, holding the chosen filter, a
 * target element and optional tracking data.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseHistoryFilterNavigatorResult(
    val targetElement: String?,
    val transitionTrackingParam: TrackingParam? = null,
    val filter: PurchaseHistoryParam?,
) : Parcelable
