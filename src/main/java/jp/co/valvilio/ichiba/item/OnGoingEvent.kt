/*
 * Builds an optional parcelable pairing of an item's event status and its settings label. It
 * returns one only when the item has a status other than None, the fetched event settings place
 * that status's config within the icon duration, and a label exists for the status. Any failed
 * check yields null.
 */
package jp.co.valvilio.ichiba.item

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabel
import jp.co.valvilio.ichiba.bff.itemx.features.item.metaInfo.MetaInfo
import jp.co.valvilio.ichiba.bff.itemx.type.EventStatus
import jp.co.valvilio.ichiba.event.EventSettingsManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnGoingEvent(
    val eventStatus: EventStatus,
    val content: EventSettingsLabel
) : Parcelable {
    companion object {
        fun fromMetaInfo(
            context: Context,
            eventSettingsManager: EventSettingsManager,
            metaInfo: MetaInfo?
        ): OnGoingEvent? {
            val eventStatus = metaInfo?.eventStatus ?: return null
            if (eventStatus == EventStatus.None) {
                return null
            }

            // Settings are fetched only after the status checks pass, so a missing or None status
            // never triggers the fetch.
            val eventSettingsResponse = eventSettingsManager.fetchEventSettings(context)
            if (!eventSettingsResponse.isIconInEventDuration(
                    eventStatus.eventConfig
                )
            ) {
                return null
            }

            val content = eventSettingsResponse.getEventSettingsLabel(eventStatus) ?: return null
            return OnGoingEvent(eventStatus, content)
        }
    }
}
