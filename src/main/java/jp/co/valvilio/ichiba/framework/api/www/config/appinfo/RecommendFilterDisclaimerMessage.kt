/*
 * Maps a disclaimer_message XML element to a Parcelable value in which every child element is
 * optional, so a missing tag leaves its field null; the getters return those fields unchanged,
 * except that the filter value list falls back to empty.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "disclaimer_message", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RecommendFilterDisclaimerMessage(
    @field:ElementList(name = "filter_values", inline = false, entry = "filter_value", required = false)
    private var filterValues: List<String>? = null,
    @field:Element(name = "display_flag", required = false)
    private var displayFlag: Boolean? = null,
    @field:Element(name = "mainText", required = false)
    private var mainText: String? = null,
    @field:Element(name = "background_color", required = false)
    private var backgroundColor: String? = null,
) : Parcelable {
    /**
     * Returns an empty list when filter_values is absent and drops any null entries, so callers
     * always get a non-null list of strings.
     */
    fun getFilterValues(): List<String> = filterValues?.filterNotNull() ?: listOf()

    fun shouldDisplay(): Boolean? = displayFlag

    fun getMainText(): String? = mainText

    fun getBackgroundColor(): String? = backgroundColor
}
