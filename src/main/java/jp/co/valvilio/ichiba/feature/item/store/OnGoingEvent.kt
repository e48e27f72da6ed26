/*
 * Builds the event label to show for an item from its event status and the event settings
 * response, returning null when nothing should be shown. A result exists only when a status other
 * than None is given, settings are present and report the icon as within duration for that
 * status's eventConfig, and a label is found for the status.
 */
package jp.co.valvilio.ichiba.feature.item.store

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels.EventSettingsLabel
import kotlinx.parcelize.Parcelize

/**
 * Keep mapping content to show for the ongoing event.
 */
@Parcelize
data class OnGoingEvent(val eventStatus: EventStatus, val content: EventSettingsLabel) : Parcelable {
    companion object {
        fun create(setting: EventSettingsResponse?, eventStatus: EventStatus?): OnGoingEvent? {
            return if (eventStatus == null) {
                null
            } else if (eventStatus == EventStatus.None) {
                null
            } else if (setting != null && setting.isIconInEventDuration(eventStatus.eventConfig)) {
                // If the settings hold no label for this status the let is skipped, so the result
                // is null rather than an event without content.
                setting.getEventSettingsLabel(eventStatus)?.let {
                    OnGoingEvent(eventStatus, it)
                }
            } else {
                null
            }
        }
    }
}
