/*
 * Extension helpers that pull the discovery content's error and its sections out of a
 * DiscoveryResponse by walking its nullable body chain.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import com.valvilio.ecma.openapi.ichiba.models.DiscoveryInfoDataSections
import com.valvilio.ecma.openapi.ichiba.models.DiscoveryResponse
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
fun DiscoveryResponse.getError(): BFFFeatureError? {
    // Null when body, discoveryContentInfo or error is null; otherwise code and message go into a
    // new BFFFeatureError.
    return this.body?.discoveryContentInfo?.error?.let {
        BFFFeatureError(
            code = it.code,
            message = it.message
        )
    }
}

@IgnoreTestReportGenerated
fun DiscoveryResponse.getSections(): List<DiscoveryInfoDataSections>? {
    // Null when any link in the chain is null, which callers can tell apart from an empty list.
    return this.body?.discoveryContentInfo?.data?.sections
}
