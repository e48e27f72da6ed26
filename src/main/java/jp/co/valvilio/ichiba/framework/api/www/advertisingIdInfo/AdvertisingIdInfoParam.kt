/*
 * Parcelable parameter for the advertising ID info call, whose version defaults to "v1".
 */
package jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AdvertisingIdInfoParam(
  val version: String = "v1",
) : Parcelable
