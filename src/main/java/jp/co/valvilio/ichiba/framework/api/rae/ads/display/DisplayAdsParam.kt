/*
 * Wraps the single URL that DisplayAdsRequest reads.
 */
package jp.co.valvilio.ichiba.framework.api.rae.ads.display

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the parameter be passed between Android components.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayAdsParam(val url: String) : Parcelable
