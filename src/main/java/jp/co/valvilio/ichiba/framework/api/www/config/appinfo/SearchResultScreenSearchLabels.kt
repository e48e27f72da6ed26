/*
 * Maps a searchLabels XML element to a Parcelable value holding the tag entries nested under its
 * tags wrapper element.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "searchLabels", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchResultScreenSearchLabels(
    @field:ElementList(name = "tags", inline = false, entry = "tag", required = false)
    private var tags: List<SearchResultScreenSearchLabelsTag>? = null
) : Parcelable {
    /**
     * Returns null rather than an empty list when the tags wrapper is absent, so callers must
     * handle null themselves.
     */
    fun getTags(): List<SearchResultScreenSearchLabelsTag>? = tags
}
