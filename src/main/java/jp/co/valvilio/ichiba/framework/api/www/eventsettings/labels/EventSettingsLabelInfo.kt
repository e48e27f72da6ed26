/*
 * Carries a label's text and its three colors as raw JSON strings. The color accessors turn each
 * string into an Android color int through Color.parseColor and return null instead of throwing
 * when parsing fails.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels

import android.graphics.Color
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class EventSettingsLabelInfo(
    @SerializedName("text") val text: String? = null,
    @SerializedName("backgroundColor") private val _backgroundColor: String? = null,
    @SerializedName("textColor") private val _textColor: String? = null,
    @SerializedName("borderColor") private val _borderColor: String? = null
) : Parcelable {

    /**
     * Parsed again on each call. Accepted values are those Color.parseColor takes, for example
     * "#RRGGBB" or "#AARRGGBB".
     */
    fun backgroundColor() = runCatching { Color.parseColor(_backgroundColor) }.getOrNull()

    fun borderColor() = runCatching { Color.parseColor(_borderColor) }.getOrNull()

    fun textColor() = runCatching { Color.parseColor(_textColor) }.getOrNull()
}
