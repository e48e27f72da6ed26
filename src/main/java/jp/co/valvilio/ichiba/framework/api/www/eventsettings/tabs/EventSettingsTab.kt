package jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a tab can be passed in a Bundle; tabShow is nullable, so absent differs from
 * false.
 */
@Parcelize
data class EventSettingsTab(
    @SerializedName("payload")
    val payload: EventSettingsTabPayload? = null,
    @SerializedName("tabShow")
    val tabShow: Boolean? = null,
    @SerializedName("displayInfo")
    val displayInfo: EventSettingsTabDisplayInfo? = null,
) : Parcelable {

    // The key is built from the hash of the event statuses (sale period) or tag ids; 0 when missing
    fun getTabKey(salePeriod: Boolean): String {
        val key = if (salePeriod) {
            // toSet drops order and duplicates: [2, 1, 2] becomes {1, 2}, whose hash is 1 + 2 = 3,
            // giving "sale_tab_3". An empty list also gives 0.
            payload?.eventStatus?.toSet().hashCode()
        } else {
            payload?.tagIds?.toSet().hashCode()
        }
        // The prefix keeps sale and default keys apart when their hashes match.
        return if (salePeriod) "sale_tab_$key" else "default_tab_$key"
    }

    // This property is for extracting events' status
    val eventStatus: List<Int>
        get() = payload?.eventStatus ?: emptyList()

    // Tag ids parsed as integers; ids that are not numbers are skipped
    val eventTags: List<Int>
        get() = payload?.tagIds?.mapNotNull { it.toIntOrNull() } ?: emptyList()

    companion object {
        const val EVENT_STATUS_NO_FILTER = -1
    }
}
