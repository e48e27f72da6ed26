/*
 * Wraps InstallmentPopupDetails as a Parcelable so it can travel in an Intent extra. @Parcelize
 * generates the parceling code.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPopupDetails
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class InstallmentPaymentInfoNavigatorParam(
    val installmentPayment: InstallmentPopupDetails
) : Parcelable
