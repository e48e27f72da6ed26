/*
 * Fetches a discovery page from the BFF API: the param is wrapped in a DiscoveryRequest, sent with
 * logging, and the response body is returned.
 */
package jp.co.valvilio.ichiba.framework.api.service.discovery

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryParam
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryRequest
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

/**
 * Implementation for [DiscoveryService]
 */
class DiscoveryServiceNetwork(private val bffApi: BffApi) : DiscoveryService {

    /**
     * The return type is non-null here, unlike the interface's nullable one, so callers holding
     * this class directly need no null check.
     */
    override suspend fun getDiscovery(
        tag: String,
        ttl: Long,
        param: DiscoveryParam
    ): DiscoveryResponse = inIO {
        bffApi.getDiscovery(
            DiscoveryRequest(param)
                .createRequest()
        ).executeWithLog()
            .bodyElseException()
    }
}
