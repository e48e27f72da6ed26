/*
 * Reads two color strings and two image URLs from an "mnoLabel" element. It converts the colors to
 * Android color ints each time they are read, since nothing is cached. isValid reports whether all
 * four parts are usable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "mnoLabel", strict = false)
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MNOLabel(
    @field:Element(name = "borderColor", required = false)
    private var _borderColor: String? = null,
    @field:Element(name = "backgroundColor", required = false)
    private var _backgroundColor: String? = null,
    @field:Element(name = "imageUrlList", required = false)
    private var _imageUrlList: String? = null,
    @field:Element(name = "imageUrlGrid", required = false)
    private var _imageUrlGrid: String? = null
) : Parcelable {

    @get:ColorInt
    val backgroundColor: Int? get() = runCatching { Color.parseColor(_backgroundColor) }.getOrNull()

    @get:ColorInt
    val borderColor: Int? get() = runCatching { Color.parseColor(_borderColor) }.getOrNull()

    val imageUrlList: String? get() = _imageUrlList

    val imageUrlGrid: String? get() = _imageUrlGrid

    /**
     * Returns true only when both URLs are non-blank and both colors parse. A whitespace-only URL
     * counts as missing.
     */
    fun isValid(): Boolean {
        return !_imageUrlList.isNullOrBlank() &&
            !_imageUrlGrid.isNullOrBlank() &&
            backgroundColor != null &&
            borderColor != null
    }
}
