/*
 * Maps a searchResultScreen XML element to a Parcelable holder for its optional searchLabels
 * child.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "searchResultScreen", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchResultScreen(
    @field:Element(name = "searchLabels", required = false)
    private var searchLabels: SearchResultScreenSearchLabels? = null
) : Parcelable {
    /**
     * Read-only view of searchLabels, null when the element was absent.
     */
    val searchLabel
        get() = searchLabels
}
