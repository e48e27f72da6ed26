/*
 * Request parameter that can be passed as a Parcelable, carrying a version string that defaults to
 * "v1" when omitted.
 */
package jp.co.valvilio.ichiba.framework.api.local.help

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class HelpParam(
    val version: String = "v1",
) : Parcelable
