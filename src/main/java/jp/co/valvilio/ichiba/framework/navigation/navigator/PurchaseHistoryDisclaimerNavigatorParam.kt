/*
 * Carries purchase history disclaimers to a navigation target as a Parcelable that can go into an
 * Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryDisclaimer
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseHistoryDisclaimerNavigatorParam(
    val disclaimers: List<PurchaseHistoryDisclaimer?>?,
) : Parcelable
