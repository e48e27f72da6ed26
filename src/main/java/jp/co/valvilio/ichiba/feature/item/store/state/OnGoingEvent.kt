/*
 * Builds the event label for an item only while the event settings say the event's icon period is
 * active.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels.EventSettingsLabel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnGoingEvent(val eventStatus: EventStatus, val content: EventSettingsLabel) : Parcelable {

    companion object {
        /**
         * Returns null when eventStatus is null or None, when the response is null or not within
         * the icon period for eventStatus.eventConfig, or when it has no label for that status.
         */
        fun fromResponse(response: EventSettingsResponse?, eventStatus: EventStatus?): OnGoingEvent? = when {
            eventStatus == null -> null
            eventStatus != EventStatus.None
                && response?.isIconInEventDuration(eventStatus.eventConfig) == true -> {
                response.getEventSettingsLabel(eventStatus)?.let {
                    OnGoingEvent(eventStatus, it)
                }
            }

            else -> null
        }
    }
}
