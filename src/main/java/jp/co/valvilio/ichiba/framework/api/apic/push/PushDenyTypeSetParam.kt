package jp.co.valvilio.ichiba.framework.api.apic.push

import com.valvilio.tech.mobile.push.model.FilterType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * pushTypes maps each push type to whether it is accepted or denied.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PushDenyTypeSetParam(
    val accessToken: String,
    val pushTypes: Map<String, FilterType>
)
