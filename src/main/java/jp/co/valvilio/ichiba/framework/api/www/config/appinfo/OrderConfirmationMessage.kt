/*
 * Holds the order confirmation message settings that Simple XML reads from the app config into the
 * fields, and lets Android components pass them around as a Parcelable. The top block has a start
 * time, an end time, a title and a body. The bottom block has only a start time and an end time.
 * Every element is optional and unknown elements are ignored, so any absent value stays null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "order_confirmation_message", strict = false)
data class OrderConfirmationMessage(
    @field:Element(name = "top_starttime", required = false)
    private var topStartTime: String? = null,
    @field:Element(name = "top_endtime", required = false)
    private var topEndTime: String? = null,
    @field:Element(name = "top_title", required = false)
    private var topTitle: String? = null,
    @field:Element(name = "top_body", required = false)
    private var topBody: String? = null,
    @field:Element(name = "bottom_starttime", required = false)
    private var bottomStartTime: String? = null,
    @field:Element(name = "bottom_endtime", required = false)
    private var bottomEndTime: String? = null
) : Parcelable {
    /**
     * The time values come back as the raw strings from the XML, and nothing here parses them, so
     * callers must handle their format.
     */
    fun getTopStartTime(): String? = topStartTime

    fun getTopEndTime(): String? = topEndTime

    fun getTopTitle(): String? = topTitle

    fun getTopBody(): String? = topBody

    fun getBottomStartTime(): String? = bottomStartTime

    fun getBottomEndTime(): String? = bottomEndTime
}
