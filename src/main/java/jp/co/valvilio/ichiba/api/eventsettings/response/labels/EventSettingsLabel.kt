/*
 * Holds one event settings label read from JSON by Gson and passable through a Parcel; each field
 * stays null when its key is missing.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.labels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsLabel(
        @SerializedName("payload")
        val payload: EventSettingsLabelPayload? = null,
        @SerializedName("displayInfo")
        val displayInfo: EventSettingsLabelDisplayInfo? = null,
        @SerializedName("doublePrice")
        val doublePrice: Boolean? = null
) : Parcelable
