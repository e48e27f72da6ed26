package jp.co.valvilio.ichiba.framework.api.apic.push

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PushDenyTypeGetParam(
    val accessToken: String
)
