/*
 * A Parcelable argument, with parceling generated by @Parcelize, that carries two flags into the
 * dialog through its arguments bundle.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShippingDisclaimerSearchDialogParam(
    val shouldShowDcpText: Boolean,
    val isSaikyoDelivery: Boolean,
) : Parcelable
