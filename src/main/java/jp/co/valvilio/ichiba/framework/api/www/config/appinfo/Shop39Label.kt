/*
 * Models a "shop39Label" XML element whose six optional strings are filled by Simple XML, and
 * carries it as a Parcelable. Text, tag id and icon URL come back as stored. The three color
 * strings are parsed into ARGB ints again on every call. isValid joins the text check with all
 * three color parses, so a label counts as usable only when its text and every color can be drawn.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "shop39Label", strict = false)
@Parcelize
data class Shop39Label(
    @field:Element(
        name = "tagId",
        required = false,
    )
    private var tagId: String? = null,
    @field:Element(
        name = "text",
        required = false,
    )
    private var text: String? = null,
    @field:Element(
        name = "backgroundColor",
        required = false,
    )
    private var backgroundColor: String? = null,
    @field:Element(
        name = "textColor",
        required = false,
    )
    private var textColor: String? = null,
    @field:Element(
        name = "borderColor",
        required = false,
    )
    private var borderColor: String? = null,
    @field:Element(
        name = "iconUrl",
        required = false,
    )
    private var iconUrl: String? = null,
) : Parcelable {
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getTagId(): String? = tagId

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getText(): String? = text

    fun getIconUrl(): String? = iconUrl

    // Color getters return null when the stored color string can't be parsed.
    @ColorInt
    fun getBackgroundColor(): Int? = runCatching {
        // Color.parseColor throws on a null or malformed string; runCatching turns that exception
        // into null, so "#FF0000" yields an int while "#F00" yields null.
        Color.parseColor(backgroundColor)
    }.getOrNull()

    @ColorInt
    fun getBorderColor(): Int? = runCatching {
        Color.parseColor(borderColor)
    }.getOrNull()

    @ColorInt
    fun getTextColor(): Int? = runCatching {
        Color.parseColor(textColor)
    }.getOrNull()

    /**
     * The && checks short-circuit from left to right, so later colors are parsed only if earlier
     * checks pass; text of only spaces fails even when all colors are valid.
     */
    fun isValid(): Boolean {
        return !text.isNullOrBlank() && getTextColor() != null && getBackgroundColor() != null && getBorderColor() != null
    }
}
