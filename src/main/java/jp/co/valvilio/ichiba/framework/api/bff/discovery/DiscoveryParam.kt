/*
 * Parcelable parameter for a discovery request, carrying only a private BFF version string that
 * defaults to "v1".
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DiscoveryParam(
    private val bffVersion: String = "v1",
) : Parcelable
