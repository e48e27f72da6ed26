/*
 * Declares one suspending call that loads event settings for the given parameters, with a flag to
 * force a refresh.
 */
package jp.co.valvilio.ichiba.framework.api.repository.eventsettings

import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse

interface EventSettingsRepository {
    suspend fun getEventSettings(param: EventSettingsParam, forceRefresh: Boolean): EventSettingsResponse
}
