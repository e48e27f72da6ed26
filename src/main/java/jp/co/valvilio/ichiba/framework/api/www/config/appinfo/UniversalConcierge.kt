/*
 * Reads the "universal_concierge" XML block into a parcelable object: a "webview" list whose
 * "element" entries become UcWebViewElement objects, plus an optional enabled flag.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Root
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

@Root(name = "universal_concierge", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class UniversalConcierge(
    @field:ElementList(
        name = "webview",
        entry = "element",
        inline = false,
        required = false
    )
    var webView: List<UcWebViewElement?>? = null,
    @field:Element(name = "enabled", required = false)
    var enabled: Boolean? = null
) : Parcelable
