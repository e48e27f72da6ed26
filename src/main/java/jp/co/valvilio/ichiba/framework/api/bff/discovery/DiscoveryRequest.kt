/*
 * Wraps a DiscoveryParam and builds the BFF request that asks for the discovery content feature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class DiscoveryRequest(
    val param: DiscoveryParam
) {
    /**
     * Starts from defaultRequest() and scopes it to DiscoveryFeature.DiscoveryContentInfo through
     * forFeature.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest()
            .forFeature(DiscoveryFeature.DiscoveryContentInfo)
    }
}
