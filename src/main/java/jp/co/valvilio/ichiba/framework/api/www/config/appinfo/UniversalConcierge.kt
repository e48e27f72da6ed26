package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

import org.simpleframework.xml.Root as RootMarker
import org.simpleframework.xml.Element as ElementMarker
import org.simpleframework.xml.ElementList as ListMarker

/**
 * Both fields stay null when absent rather than empty or false, and list entries may also be null,
 * so callers check each level.
 */
@RootMarker(name = "universal_concierge", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class UniversalConcierge(
    @ListMarker(
        name = "webview",
        entry = "element",
        inline = false,
        required = false
    )
    var webView: List<UcWebViewElement?>? = null,
    @ElementMarker(name = "enabled", required = false)
    var enabled: Boolean? = null
) : Parcelable
