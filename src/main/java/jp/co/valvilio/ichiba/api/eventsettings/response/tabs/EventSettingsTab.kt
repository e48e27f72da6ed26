/*
 * Wraps one tab's payload, visibility flag and display info, and exposes non-null status and tag
 * lists derived from the optional payload.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.tabs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsTab(
    @SerializedName("payload")
    val payload: EventSettingsTabPayload? = null,
    @SerializedName("tabShow")
    val tabShow: Boolean? = null,
    @SerializedName("displayInfo")
    val displayInfo: EventSettingsTabDisplayInfo? = null,
) : Parcelable {
    /**
     * Empty list when the payload or its status list is null.
     */
    val eventStatus: List<Int>
        get() = payload?.eventStatus ?: listOf()

    // Tag ids that fail to parse as integers are skipped
    val eventTags: List<Int>
        get() = payload?.tagIds?.mapNotNull { runCatching { it.toInt() }.getOrNull() } ?: listOf()

    companion object
}
