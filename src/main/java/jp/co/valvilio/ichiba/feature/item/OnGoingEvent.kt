/*
 * Builds the event to show on the item screen from the item's meta info and the event settings
 * response. The result is a Parcelable pair of status and label, or null when no event applies.
 */
package jp.co.valvilio.ichiba.feature.item

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.metaInfo.MetaInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels.EventSettingsLabel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnGoingEvent(val eventStatus: EventStatus, val content: EventSettingsLabel) :
    Parcelable {
    companion object {
        fun createFromMetaInfo(
            context: Context,
            response: EventSettingsResponse?,
            metaInfo: MetaInfo?
        ): OnGoingEvent? {
            // Keeps the status only if it is not None and the settings report its icon as within
            // the event's duration. A null response makes that check false, so null is returned.
            val currentEvent = metaInfo?.eventStatus?.takeIf {
                it != EventStatus.None &&
                    response?.isIconInEventDuration(it.eventConfig) == true
            }
                ?: return null
            // A missing label for the status also yields null, so any result always has content.
            val eventLabel = response?.getEventSettingsLabel(currentEvent)
            return eventLabel?.let {
                OnGoingEvent(currentEvent, it)
            }
        }
    }
}
