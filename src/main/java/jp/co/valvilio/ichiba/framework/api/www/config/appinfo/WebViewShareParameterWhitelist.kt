/*
 * Simple XML reads a webview_share_parameter_whitelist element into this Parcelable, storing the
 * parameter child's text in a private mutable field exposed only through the read-only parameter
 * property; strict = false lets unknown children pass.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.core.Commit
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "webview_share_parameter_whitelist", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class WebViewShareParameterWhitelist(
    @field:Element(name = "parameter", required = false)
    private var _parameter: String? = ""
) : Parcelable {

    val parameter: String?
        get() = _parameter

    @Parcelize
    @Root(name = "parameter", strict = false)
    class ParameterElement(
        @field:Text(required = false)
        var value: String? = ""
    ): Parcelable {
        /**
         * Simple XML calls this after filling the element, so a missing text node ends as an empty
         * string, not null.
         */
        @Commit
        fun commit() {
            if (value == null) {
                value = ""
            }
        }
    }
}
