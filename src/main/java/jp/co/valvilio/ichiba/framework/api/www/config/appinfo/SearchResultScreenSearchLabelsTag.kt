/*
 * Models one XML "tag" element with five optional strings (an id, display text and three colors),
 * filled by Simple XML through field annotations and passed between Android components as a
 * Parcelable. Any element missing from the XML leaves its field null. The getters hand back the
 * raw strings unchanged, so callers must parse the color values themselves.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, child elements not declared here are skipped instead of failing the
 * whole parse.
 */
@Root(name = "tag", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchResultScreenSearchLabelsTag(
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
) : Parcelable {
    fun getTagId(): String? = tagId

    fun getText(): String? = text

    /**
     * Returns the unparsed color text, so a malformed value reaches the caller as is.
     */
    fun getBackgroundColor(): String? = backgroundColor

    fun getTextColor(): String? = textColor

    fun getBorderColor(): String? = borderColor
}
