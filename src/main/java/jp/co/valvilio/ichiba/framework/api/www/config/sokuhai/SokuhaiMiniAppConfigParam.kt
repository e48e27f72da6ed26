/*
 * Carries the URL for a sokuhai mini app config request, parcelable so it can pass between Android
 * components.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.sokuhai

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SokuhaiMiniAppConfigParam(val url: String): Parcelable
