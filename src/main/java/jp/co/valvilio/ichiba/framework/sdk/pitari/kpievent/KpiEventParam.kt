package jp.co.valvilio.ichiba.framework.sdk.pitari.kpievent

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A parcelable model for kpi events.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class KpiEventParam(val eventType: String, val data: Map<String, @RawValue Any>) : Parcelable
