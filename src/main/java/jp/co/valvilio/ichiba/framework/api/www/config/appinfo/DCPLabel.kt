/*
 * Holds label settings read from a non-strict XML element in which every child is optional, and
 * can be passed between Android components as a Parcelable. Raw strings stay private and are
 * exposed through computed getters: colors are parsed again on each access, and image URLs are
 * chosen by the next-day flag. isValid combines those getters.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Appinfo dcp label info
 */
@Parcelize
@Root(name = "dcpLabel", strict = false)
data class DCPLabel(
    @field:Element(name = "borderColor", required = false)
    private var _borderColor: String? = null,
    @field:Element(name = "backgroundColor", required = false)
    private var _backgroundColor: String? = null,
    @field:Element(name = "imageUrlList", required = false)
    private var _imageUrlList: String? = null,
    @field:Element(name = "imageUrlGrid", required = false)
    private var _imageUrlGrid: String? = null,
    @field:Element(name = "nextdayDcpImageUrlList", required = false)
    private var _nextDayDcpImageUrlList: String? = null,
    @field:Element(name = "nextdayDcpImageUrlGrid", required = false)
    private var _nextDayDcpImageUrlGrid: String? = null,
    @field:Element(name = "isSaikyoNextDayEnabled", required = false)
    private var _isSaikyoNextDayEnabled: Boolean = false
) : Parcelable {

    @get:ColorInt
    val borderColor: Int?
        get() = runCatching {
            // A missing or unparsable string throws inside parseColor; runCatching turns that into
            // null rather than a crash.
            Color.parseColor(_borderColor)
        }.getOrNull()

    @get:ColorInt
    val backgroundColor: Int?
        get() = runCatching {
            Color.parseColor(_backgroundColor)
        }.getOrNull()

    // Next-day images replace the regular ones when the next-day flag is set
    val imageUrlList: String?
        get() = if (isSaikyoNextDayEnabled) {
            _nextDayDcpImageUrlList
        } else {
            _imageUrlList
        }

    /**
     * Same selection as the list URL. When the flag is true and the next-day URL is null, the
     * result is null; it does not fall back to the regular URL.
     */
    val imageUrlGrid: String?
        get() = if (isSaikyoNextDayEnabled) {
            _nextDayDcpImageUrlGrid
        } else {
            _imageUrlGrid
        }

    val isSaikyoNextDayEnabled: Boolean
        get() = _isSaikyoNextDayEnabled

    /**
     * Both URLs are checked after the flag has chosen them. For example, with the flag true and
     * only the regular URLs set, the label is invalid. A null or unparsable color also makes it
     * invalid.
     */
    val isValid: Boolean
        get() = !imageUrlList.isNullOrBlank() &&
            !imageUrlGrid.isNullOrBlank() &&
            backgroundColor != null &&
            borderColor != null
}
