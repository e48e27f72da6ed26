/*
 * Parcelable request parameter that carries a version string, which defaults to v2.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumabanner

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RakumaBannerParam (
    val version : String = "v2"
): Parcelable
