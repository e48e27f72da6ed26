/*
 * Holds parsed event settings and picks the labels, icons and tabs that apply by checking whether
 * the current time lies within saleDuration. isSalePeriod reads the system clock on every access,
 * so results can change between calls. Sale labels and sale tabs appear only during the sale, and
 * default tabs only outside it.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels.EventSettingsLabel
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels.EventSettingsLabelInfo
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsStrategyTabs
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs.EventSettingsTab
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

    /**
     * Duplicate tags collapse: tabs tagged [1,2] and [2,3] give {1,2,3}.
     */
    val defaultTabEventTags: Set<Int> get() = defaultTabSettings.flatMap { it.eventTags }.toSet()

    /**
     * A null tabShow counts as hidden, and tabs also need displayInfo.
     */
    val defaultTabSettings: List<EventSettingsTab>
        get() = (
                if (!isSalePeriod) _strategyTabs?.defaultTabs?.filterNotNull()
                else emptyList()).orEmpty()
            .filter { it.tabShow ?: false && it.displayInfo != null }

    val isSalePeriod: Boolean
        get() {
            val saleDuration = saleDuration ?: return false
            val currentTime = System.currentTimeMillis()
            // Both bounds are exclusive: a time equal to startTime or endTime is not in the sale.
            return currentTime > saleDuration.startTime && currentTime < saleDuration.endTime
        }

    /**
     * For LARGE, returns the long variant of the first matching label that has displayInfo, and
     * the short variant otherwise; returns null outside the sale or with no match.
     */
    fun getEventIcon(eventStatus: Int, iconType: EventIconType): EventSettingsLabelInfo? {
        return saleLabels()
            .filter { it.payload?.eventStatus == eventStatus }
            .mapNotNull { it.displayInfo }
            .map { if (iconType == EventIconType.LARGE) it.long else it.short }
            .firstOrNull()
    }

    /**
     * Statuses other than SuperSale and HalfPriceSuperSale always yield null, even when a label's
     * eventStatus equals eventConfig.
     */
    fun getEventSettingsLabel(eventStatus: EventStatus) = saleLabels().firstOrNull {
        it.payload?.eventStatus == eventStatus.eventConfig && isSuperSaleEvent(eventStatus)
    }

    fun getSaleTabSettings(eventIds: List<String>): List<EventSettingsTab> =
        if (isSalePeriod) {
            // Tabs bound to event statuses are kept only when their event is among the given ids
            _strategyTabs?.saleTabs?.filter {
                val payload = it?.payload ?: return@filter false
                val eventStatus = payload.eventStatus
                // Tabs with a null or empty eventStatus pass regardless of eventIds, while null
                // payloads are dropped.
                !(!eventStatus.isNullOrEmpty() && !eventIds.contains(payload.event.toString()))
            }?.filterNotNull() ?: emptyList()
        } else {
            emptyList()
        }.filter { it.tabShow ?: false && it.displayInfo != null }

    fun isSuperSaleEvent(eventStatus: EventStatus): Boolean = eventStatus in arrayOf(
        EventStatus.SuperSale,
        EventStatus.HalfPriceSuperSale
    )

    @VisibleForTesting
    fun isTabEventStatusValid(eventStatusArray: List<Int>): Boolean {
        // An empty list counts as invalid, though all() alone would return true.
        return eventStatusArray.isNotEmpty() && eventStatusArray.all { isIconInEventDuration(it) }
    }

    fun isIconInEventDuration(eventStatus: Int): Boolean {
        return isSalePeriod && saleLabels().any { it.payload?.eventStatus == eventStatus }
    }

    fun saleLabels(): List<EventSettingsLabel> =
        if (!isSalePeriod) emptyList() else _saleLabels?.filterNotNull().orEmpty()
}
