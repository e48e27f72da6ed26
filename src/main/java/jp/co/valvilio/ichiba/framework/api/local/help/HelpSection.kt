/*
 * One help section, holding a nullable list of HelpItem entries that may themselves be null.
 */
package jp.co.valvilio.ichiba.framework.api.local.help

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class HelpSection(
    val items: List<HelpItem?>?,
) : Parcelable
