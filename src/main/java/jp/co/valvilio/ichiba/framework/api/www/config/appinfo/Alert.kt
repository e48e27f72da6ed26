/*
 * Maps an optional show_alert flag from an XML <alert> element and makes it Parcelable;
 * isShowAlert returns null rather than false when the element is absent, so callers pick the
 * default.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "alert")
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Alert(
    @field:Element(name = "show_alert", required = false)
    private var showAlert: Boolean? = null,
) : Parcelable {
    val isShowAlert: Boolean?
        get() = showAlert
}
