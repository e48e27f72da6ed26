/*
 * Fetches the home screen from the BFF API without caching, turning a HomeScreenParam into a
 * request.
 */
package jp.co.valvilio.ichiba.top.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.home.HomeScreenParam
import jp.co.valvilio.ichiba.bff.home.HomeScreenRequest
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse
import jp.co.valvilio.ichiba.logger.Logger

class TopServiceNetwork(val api: BffApi) : TopService {

    /**
     * Converts param through HomeScreenRequest.createRequest, logs the request at debug level, and
     * returns the API's Single directly.
     */
    fun fetchHomeScreen(tag: String, ttl: Long, param: HomeScreenParam): Single<HomeScreenResponse> {
        val homeScreenRequest = HomeScreenRequest(param)
        val request = homeScreenRequest.createRequest()
        Logger.debug(request.toString())
        return api.getHomeScreenData(request)
    }
}
