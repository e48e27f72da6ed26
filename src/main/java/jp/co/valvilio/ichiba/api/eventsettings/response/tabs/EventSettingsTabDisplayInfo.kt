/*
 * Holds a tab's label and raw color strings from JSON, and converts them on each read into Android
 * color ints, giving null wherever a string is absent or unparseable.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.tabs

import android.graphics.Color
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSettingsTabDisplayInfo(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("backgroundColor")
    private val _backgroundColor: String? = null,
    @SerializedName("textColor")
    private val _textColor: String? = null,
    @SerializedName("textColorNotSelect")
    private val _textColorNotSelect: String? = null,
    @SerializedName("borderColor")
    private val _borderColor: String? = null,
) : Parcelable {
    /**
     * Parsed on every access. runCatching turns any exception from parseColor into null:
     * "#80FFFFFF" gives 0x80FFFFFF, while "blue-ish" or a null string gives null.
     */
    val backgroundColor: Int?
        get() = runCatching { Color.parseColor(_backgroundColor) }.getOrNull()
    val textColor: Int?
        get() = runCatching { Color.parseColor(_textColor) }.getOrNull()
    val textColorNotSelect: Int?
        get() = runCatching { Color.parseColor(_textColorNotSelect) }.getOrNull()
}
