/*
 * Holds a scan outcome as a nullable widget id and a nullable result string, parcelable so it can
 * pass through Intents or Bundles.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class BarcodeScannerNavigatorResult(
    val widgetId: Int?,
    val result: String?
) : Parcelable
