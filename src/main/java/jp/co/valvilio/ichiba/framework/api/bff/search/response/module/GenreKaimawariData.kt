package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.graphics.Color
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Colors are kept as private strings. Each accessor parses one with Color.parseColor and returns
 * null instead of throwing when it is missing or unparseable.
 */
@Parcelize
data class GenreKaimawariData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textColor")
    private val _textColor: String? = null,
    @SerializedName("backgroundColor")
    private val _backgroundColor: String? = null,
    @SerializedName("borderColor")
    private val _borderColor: String? = null,
) : Parcelable {

    /**
     * Return the background color value as Android color int or null
     */
    fun backgroundColor() = runCatching { Color.parseColor(_backgroundColor) }.getOrNull()

    /**
     * Return the border color value as Android color int or null
     */
    fun borderColor() = runCatching { Color.parseColor(_borderColor) }.getOrNull()

    /**
     * Return the text color value as Android color int or null
     */
    fun textColor() = runCatching { Color.parseColor(_textColor) }.getOrNull()

}
