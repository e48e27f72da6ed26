/*
 * Parcelable request parameter holding an API version string, "v1" unless a caller passes another.
 */
package jp.co.valvilio.ichiba.framework.api.local.rproduct

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RProductParam(
    val version: String = "v1"
) : Parcelable
