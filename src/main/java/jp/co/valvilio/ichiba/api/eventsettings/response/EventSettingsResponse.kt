package jp.co.valvilio.ichiba.api.eventsettings.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabel
import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabelInfo
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsStrategyTabs
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTab
import jp.co.valvilio.ichiba.bff.itemx.type.EventStatus

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsResponse(

    @SerializedName("saleDuration")
    val saleDuration: EventSettingsSaleDuration? = null,

    @SerializedName("saleLabels")
    private val _saleLabels: List<EventSettingsLabel?>? = null,

    @SerializedName("strategyTabs")
    private val _strategyTabs: EventSettingsStrategyTabs? = null
) : Parcelable {

    val defaultTabEventTags: Set<Int> get() = getDefaultTabSettings().flatMap { it?.eventTags.orEmpty() }.toSet()

    /**
     * Indicates if current time is during sale duration.
     */
    fun isSalePeriod(): Boolean {
        // Without a sale duration there is never a sale period, so no sale labels or sale tabs are
        // returned.
        val saleDurationDates = saleDuration ?: return false
        val currentTime = System.currentTimeMillis()

        // Both bounds are exclusive: at exactly startTime or endTime this returns false.
        return currentTime > saleDurationDates.getStartTime() && currentTime < saleDurationDates.getEndTime()
    }

    /**
     * Returns the default tabs copy to users if they are not during sale time.
     */
    fun getDefaultTabSettings(): List<EventSettingsTab?> {
        // Default tabs are offered only outside the sale period. During a sale this is always
        // empty.
        val filteredDefaultTab =
            if (isSalePeriod().not()) _strategyTabs?.defaultTabs?.toList().orEmpty()
            else emptyList()

        // Tabs are kept only when tabShow is true and displayInfo is present.
        return filteredDefaultTab.filter { it?.tabShow == true && it.displayInfo != null }
    }

    /**
     * Returns the sale labels while in the sale period, otherwise an empty list.
     */
    fun saleLabels(): List<EventSettingsLabel?> {
        val saleDuration = isSalePeriod()

        return if (saleDuration) _saleLabels?.toList().orEmpty() else emptyList()
    }

    /**
     * Indicates if current [eventStatus] needs to show icon.
     */
    fun isIconInEventDuration(eventStatus: Int): Boolean {
        return isSalePeriod() && saleLabels().any { it?.payload?.eventStatus == eventStatus }
    }

    /**
     * Returns the event info for request [eventStatus] and [iconType].
     */
    fun getEventIcon(eventStatus: Int, iconType: EventIconType): EventSettingsLabelInfo? {
        return saleLabels()
            .filter { it?.payload?.eventStatus == eventStatus }
            .mapNotNull { it?.displayInfo }
            .map {
                // Any type other than LARGE falls back to the short variant. Only the first
                // matching label is used.
                if (iconType == EventIconType.LARGE) it.long else it.short
            }.firstOrNull()
    }

    /**
     * Returns the SaleTabSettings according to specified [eventIds] parameter
     */
    fun getSaleTabSettings(eventIds: List<String>): List<EventSettingsTab?> {
        val payloadList = if (isSalePeriod()) {
            // Tabs without a payload are dropped. Tabs with a null or empty eventStatus are kept
            // whatever eventIds holds. All others need their event's string form in eventIds.
            _strategyTabs?.saleTabs
                ?.filter { tab ->
                    tab?.payload?.let { payload ->
                        payload.eventStatus.isNullOrEmpty() || (eventIds.contains(payload.event.toString()))
                    } ?: false
                }?.toList().orEmpty()
        } else emptyList()

        return payloadList.filter { it?.tabShow == true && it.displayInfo != null }
    }

    /**
     * Indicates if [eventStatus] is a super sale event.
     */
    fun isSuperSaleEvent(eventStatus: EventStatus): Boolean {
        return eventStatus in listOf(
            EventStatus.SuperSale,
            EventStatus.HalfPriceSuperSale
        )
    }

    /**
     * Returns the filter info of a specific tag label based on event status of a single sale event card
     *
     * @param eventStatus Status of the event to get the corresponding label
     * @return EventSettingsLabel Label that corresponds to a specific event status
     */
    fun getEventSettingsLabel(eventStatus: EventStatus): EventSettingsLabel? {
        // For any status other than SuperSale or HalfPriceSuperSale this always returns null, even
        // if a label matches.
        val superSaleEvent = isSuperSaleEvent(eventStatus)

        return saleLabels().firstOrNull { label ->
            val eventEnum = label?.payload?.eventStatus
            eventEnum != null && (eventEnum == eventStatus.eventConfig) && superSaleEvent
        }
    }
}
