/*
 * Gson-deserialized, parcelable pair of tab lists in which the lists and each of their elements
 * may be null, so readers must skip missing entries.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.tabs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsStrategyTabs(
    @SerializedName("saleTabs")
    val saleTabs: List<EventSettingsTab?>? = null,
    @SerializedName("defaultTabs")
    val defaultTabs: List<EventSettingsTab?>? = null
) : Parcelable
