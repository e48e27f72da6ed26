/*
 * Maps the app_link_external_browser XML element to a Parcelable holding one optional regex;
 * unknown child elements are ignored, and a missing regex element leaves it null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "app_link_external_browser", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AppLinkExternalBrowser(
    @field:Element(name = "regex", required = false)
    private var _regex: String? = null
): Parcelable {

    val regex: String?
        get() = _regex
}
