/*
 * Parcelable parameter that carries a private BFF version string, which defaults to "v1".
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class DiscoveryContentParam(private val bffVersion: String = "v1") : Parcelable
