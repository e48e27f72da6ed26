/*
 * Maps a "kaimawaricounter_info" XML element to three optional day strings through Simple XML. The
 * object is Parcelable. Each getter returns its raw text without parsing it as a date.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "kaimawaricounter_info", strict = false)
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class KaimawariCounterInfo(
    @field:Element(name = "startday", required = false)
    private var startDay: String? = null,
    @field:Element(name = "enday", required = false)
    private var endDay: String? = null,
    @field:Element(name = "displayday", required = false)
    private var displayDay: String? = null
) : Parcelable {
    fun getStartDay(): String? = startDay

    fun getEndDay(): String? = endDay

    fun getDisplayDay(): String? = displayDay
}
