/*
 * Reads a webview_share_domain_whitelist XML block with a single domain element and exposes that
 * element's text through domain. The nested DomainElement holds the text, and its commit hook
 * swaps a null value for an empty string after parsing.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.core.Commit
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
@Root(strict = false, name = "webview_share_domain_whitelist")
data class WebViewShareDomainWhitelist(
    @field:Element(required = false, name = "domain")
    private var domainWrapper: DomainElement? = null
) : Parcelable {

    /**
     * Null only when no domain element was read, since commit leaves a present element's value
     * non-null.
     */
    val domain: String?
        get() = domainWrapper?.value

    @Parcelize
    @Root(strict = false, name = "domain")
    class DomainElement(
        @field:Text(required = false)
        var value: String? = ""
    ): Parcelable {
        @Commit
        fun commit() {
            if (value == null) {
                value = ""
            }
        }
    }
}
