package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element as ElementMarker
import org.simpleframework.xml.Root as RootMarker

/**
 * All five elements are optional, so any left out of the input stay null. Colors are kept as raw
 * strings here, so callers must parse them and handle bad values themselves.
 */
@RootMarker(name = "tag", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchResultScreenSearchLabelsTag(
    @field:ElementMarker(
        name = "tagId",
        required = false,
    )
    private var tagId: String? = null,
    @field:ElementMarker(
        name = "text",
        required = false,
    )
    private var text: String? = null,
    @field:ElementMarker(
        name = "backgroundColor",
        required = false,
    )
    private var backgroundColor: String? = null,
    @field:ElementMarker(
        name = "textColor",
        required = false,
    )
    private var textColor: String? = null,
    @field:ElementMarker(
        name = "borderColor",
        required = false,
    )
    private var borderColor: String? = null,
) : Parcelable {
    fun getTagId(): String? = tagId

    fun getText(): String? = text

    fun getBackgroundColor(): String? = backgroundColor

    fun getTextColor(): String? = textColor

    fun getBorderColor(): String? = borderColor
}
