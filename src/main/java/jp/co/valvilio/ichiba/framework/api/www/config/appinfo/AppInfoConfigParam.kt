/*
 * Parcelable holder for the app info config URL, so it can be passed through a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AppInfoConfigParam(val url: String): Parcelable
