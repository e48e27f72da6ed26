/*
 * A single read operation shared by the network and cache sources, so the repository can treat
 * them alike.
 */
package jp.co.valvilio.ichiba.event.services

import jp.co.valvilio.ichiba.api.eventsettings.request.EventSettingsParam
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse

interface EventService {

    fun fetchEventSettings(tag: String, param: EventSettingsParam): EventSettingsResponse?
}
