/*
 * Contract for fetching the home screen content for a BFFRequest, suspending until a
 * HomeScreenResponse is ready.
 */
package jp.co.valvilio.ichiba.framework.api.service.home

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse

interface HomeService {
    suspend fun getHomeScreen(
        tag: String,
        ttl: Long,
        request: BFFRequest
    ): HomeScreenResponse
}
