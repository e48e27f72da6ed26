/*
 * Carries a label's text and raw color strings from JSON. backgroundColor() and textColor() turn
 * those strings into color ints on each call, and createDefault builds a fallback from app
 * resources.
 */
package jp.co.valvilio.ichiba.api.eventsettings.response.labels

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize

/**
 * customize Label display info
 */
@Parcelize
data class EventSettingsLabelInfo(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("backgroundColor")
        private val _backgroundColor: String? = null,
        @SerializedName("textColor")
        private val _textColor: String? = null,
        @SerializedName("borderColor")
        private val _borderColor: String? = null
) : Parcelable {
    /**
     * Returns null instead of throwing when the string is null or in a form Color.parseColor
     * rejects; for example, "#FF0000" gives 0xFFFF0000.
     */
    fun backgroundColor(): Int? {
        return kotlin.runCatching {
            Color.parseColor(_backgroundColor)
        }.getOrNull()
    }

    /**
     * Uses the same null-on-failure parsing as backgroundColor(), applied to the text color
     * string.
     */
    fun textColor(): Int? {
        return kotlin.runCatching {
            Color.parseColor(_textColor)
        }.getOrNull()
    }

    companion object {
        /**
         * create the default Event Settings Label Info
         *
         * @param resources Resources
         * @return returns the initialized EventSettingsLabelInfo with a given resources
         */
        @SuppressLint("ResourceType")
        @JvmStatic
        fun createDefault(
                resources: Resources
        ): EventSettingsLabelInfo {
            // Stores the color resources as strings through getString, which is the form the parse
            // methods above read; the text and border color stay null.
            return EventSettingsLabelInfo(
                    _backgroundColor = resources.getString(R.color.rakuten_red),
                    _textColor = resources.getString(R.color.white)
            )
        }
    }
}
