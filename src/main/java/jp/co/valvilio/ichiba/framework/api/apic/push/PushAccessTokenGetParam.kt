package jp.co.valvilio.ichiba.framework.api.apic.push

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Asks the push platform for an access token. The client credentials are only needed for a
 * guest, whose token is built from them; left null, the push SDK's own configuration is used.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PushAccessTokenGetParam(
    val clientId: String? = null,
    val clientSecret: String? = null
)
