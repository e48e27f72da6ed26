// Stand-in for the Open Measurement SDK's partner build (not served): the session's value types.
// It measures nothing; sessions only keep the state that the app's calls give them.
package com.iab.omid.library.rakuten.adsession

import android.webkit.WebView
import java.net.URL

enum class CreativeType { HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }

enum class ImpressionType { BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE }

enum class Owner { NATIVE, JAVASCRIPT, NONE }

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner {
            require(name.isNotBlank() && version.isNotBlank()) { "partner name and version are required" }
            return Partner(name, version)
        }
    }
}

class VerificationScriptResource private constructor(
    val vendorKey: String,
    val resourceUrl: URL,
    val verificationParameters: String?
) {
    companion object {
        @JvmStatic
        fun createVerificationScriptResourceWithParameters(
            vendorKey: String,
            resourceUrl: URL,
            verificationParameters: String?
        ) = VerificationScriptResource(vendorKey, resourceUrl, verificationParameters)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
    val isolateVerificationScripts: Boolean
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
            isolateVerificationScripts: Boolean
        ) = AdSessionConfiguration(
            creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts
        )
    }
}

class AdSessionContext private constructor(
    val partner: Partner,
    val webView: WebView?,
    val omidJsScriptContent: String?,
    val verificationScriptResources: List<VerificationScriptResource>,
    val contentUrl: String?,
    val customReferenceData: String?
) {
    companion object {
        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner,
            omidJsScriptContent: String,
            verificationScriptResources: List<VerificationScriptResource>,
            contentUrl: String?,
            customReferenceData: String?
        ) = AdSessionContext(
            partner, null, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData
        )

        @JvmStatic
        fun createHtmlAdSessionContext(partner: Partner, webView: WebView) =
            AdSessionContext(partner, webView, null, emptyList(), null, null)
    }
}
