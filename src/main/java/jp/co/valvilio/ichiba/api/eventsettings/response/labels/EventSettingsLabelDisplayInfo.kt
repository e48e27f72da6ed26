/*
 * Pairs the long and short display variants of a label, read from JSON keys "long" and "short";
 * either may be null.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.labels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsLabelDisplayInfo(
        @SerializedName("long")
        val long: EventSettingsLabelInfo? = null,
        @SerializedName("short")
        val short: EventSettingsLabelInfo? = null
) : Parcelable
