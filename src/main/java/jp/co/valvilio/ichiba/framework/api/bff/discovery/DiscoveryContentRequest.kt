/*
 * Wraps a discovery content parameter and builds the BFF request for the discovery content
 * feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class DiscoveryContentRequest(
    val param: DiscoveryContentParam
) {
    fun createRequest(): BFFRequest {
        // Starts from defaultRequest() and tags it with the DiscoveryContentInfo feature through
        // forFeature.
        return defaultRequest().forFeature(
            feature = DiscoveryFeature.DiscoveryContentInfo
        )
    }
}
