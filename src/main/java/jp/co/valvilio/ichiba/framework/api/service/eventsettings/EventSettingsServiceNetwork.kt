/*
 * Fetches event settings over the network: the param is turned into a request whose url goes to
 * the web API call, which runs with logging inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.eventsettings

import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsRequest
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class EventSettingsServiceNetwork(
    private val webApi: WebApi
) : EventSettingsService {

    override suspend fun getEventSettings(
        tag: String,
        ttl: Long,
        param: EventSettingsParam
    ): EventSettingsResponse {
        return inIO {
            // bodyElseException yields the response body or throws, which lets this override
            // return a non-null type where the interface allows null.
            webApi.getEventSettings(EventSettingsRequest(param).url).executeWithLog()
                .bodyElseException()
        }
    }
}
