package jp.co.valvilio.ichiba.framework.api.apic.push

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * token is the push platform access token the device was registered with.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PushUnregisterParam(
    val token: String
)
