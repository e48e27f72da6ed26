/*
 * Holds one URL string as a Parcelable value, so it can travel in Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RakumaRedisplayConfigParam(
    val url: String
) : Parcelable
