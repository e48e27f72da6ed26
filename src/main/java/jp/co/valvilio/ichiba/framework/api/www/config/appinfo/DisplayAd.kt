/*
 * Holds the optional endpoint read from a display_ad XML element, and can be passed between
 * Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict root skips unknown child elements; a missing endpoint element leaves the field null.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "display_ad", strict = false)
data class DisplayAd(
    @field:Element(name = "endpoint", required = false) private var endpoint: String? = null
): Parcelable {

    /**
     * Read-only access to the private field that Simple XML fills.
     */
    fun endpoint(): String? = endpoint
}
