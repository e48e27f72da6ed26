/*
 * Holds the request URL as a Parcelable value, so it can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AdditionalCommonConfigParam(val url: String) : Parcelable
