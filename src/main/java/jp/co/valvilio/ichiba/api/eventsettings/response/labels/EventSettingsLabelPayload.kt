/*
 * Holds the numeric eventStatus and event codes attached to a label; each is null when missing
 * from the JSON.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.labels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsLabelPayload(
        @SerializedName("eventStatus")
        val eventStatus: Int? = null,
        @SerializedName("event")
        val event: Int? = null
) : Parcelable
