/*
 * Defines the listener for event settings changes; implementers must also handle login state
 * changes.
 */
package jp.co.valvilio.ichiba.framework.broadcast.listener

import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse

interface EventSettingsLocalBroadcastListener : LoginLocalBroadcastListener {
    fun onEventSettingsChanged(response: EventSettingsResponse)
}
