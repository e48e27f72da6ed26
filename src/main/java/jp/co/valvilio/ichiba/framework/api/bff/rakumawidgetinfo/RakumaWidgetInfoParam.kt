/*
 * Parcelable request parameters holding a version string, which is "v2" unless the caller supplies
 * another.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RakumaWidgetInfoParam(val version: String = "v2") : Parcelable
