package jp.co.valvilio.ichiba.framework.api.apic.push

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Registers this device with the push platform. A guest registers under deviceId; a logged-in
 * user is known through the access token alone.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PushRegisterParam(
    val accessToken: String,
    val deviceId: String,
    val isLogin: Boolean
)
