/*
 * Raw tab payload as read by Gson: status codes, one event number, and tag ids kept as strings for
 * later integer parsing.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.tabs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsTabPayload(
    @SerializedName("eventStatus")
    val eventStatus: List<Int>? = null,
    @SerializedName("event")
    val event: Int? = null,
    @SerializedName("tagIds")
    val tagIds: List<String>? = null,
) : Parcelable
