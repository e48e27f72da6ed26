package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element as ElementMarker
import org.simpleframework.xml.Root as RootMarker

@Parcelize
@RootMarker(name = "alert")
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Alert(
    @field:ElementMarker(name = "show_alert", required = false)
    private val showAlert: Boolean? = null,
) : Parcelable {
    /**
     * Stays nullable so a missing show_alert can be told apart from an explicit false.
     */
    val isShowAlert: Boolean?
        get() = showAlert
}
