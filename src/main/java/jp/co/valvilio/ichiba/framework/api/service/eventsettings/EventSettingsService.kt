/*
 * Declares one suspending lookup of event settings, keyed by tag, time-to-live and parameter,
 * whose result may be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.eventsettings

import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse

interface EventSettingsService {
    suspend fun getEventSettings(
        tag: String,
        ttl: Long,
        param: EventSettingsParam
    ): EventSettingsResponse?
}
