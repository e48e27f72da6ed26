/*
 * Fetches the home screen over the network: getHomeScreen passes the BFFRequest to BffApi and
 * turns the resulting call into a HomeScreenResponse inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.home

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class HomeServiceNetwork(
    private val bffApi: BffApi
) : HomeService {
    override suspend fun getHomeScreen(
        tag: String,
        ttl: Long,
        request: BFFRequest
    ): HomeScreenResponse = inIO {
        // Only the request reaches BffApi; the returned value is whatever bodyElseException yields
        // from the call after executeWithLog.
        bffApi.getHomeScreen(request)
            .executeWithLog()
            .bodyElseException()
    }
}
