package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element as ElementMarker
import org.simpleframework.xml.Root as RootMarker

@Parcelize
@RootMarker(name = "dialogs", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AndroidAppSettingsDialogs(
    @field:ElementMarker(name = "notice", required = false)
    val notice: String? = null,
    @field:ElementMarker(name = "repeat", required = false)
    val repeat: String? = null,
    @field:ElementMarker(name = "interval", required = false)
    val interval: String? = null,
) :
    Parcelable {

    /**
     * These are strings, like the String? fields notice, repeat and interval, so a default and a
     * parsed value can be compared or swapped directly.
     */
    companion object {

        const val DEFAULT_NOTICE = "1"
        const val DEFAULT_REPEAT = "5"
        const val DEFAULT_INTERVAL = "3"
    }
}
