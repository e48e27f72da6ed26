package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element as ElementMarker
import org.simpleframework.xml.Root as RootMarker

/**
 * The three day values are kept exactly as delivered and never parsed. Each is null when its
 * element is absent, since none is required.
 */
@RootMarker(name = "kaimawaricounter_info", strict = false)
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class KaimawariCounterInfo(
    @field:ElementMarker(name = "startday", required = false)
    private var startDay: String? = null,
    @field:ElementMarker(name = "enday", required = false)
    private var endDay: String? = null,
    @field:ElementMarker(name = "displayday", required = false)
    private var displayDay: String? = null
) : Parcelable {
    fun getStartDay(): String? = startDay

    fun getEndDay(): String? = endDay

    fun getDisplayDay(): String? = displayDay
}
