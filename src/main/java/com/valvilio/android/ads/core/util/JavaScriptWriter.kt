/*
 * Collects appended script fragments in order, with no separator, and passes the whole text to
 * executeJavaScript only once something has been added.
 */
package com.valvilio.android.ads.core.util

import android.webkit.WebView

class JavaScriptWriter(@JvmField val webView: WebView) {

    @JvmField
    val builder: StringBuilder = StringBuilder()

    fun addLine(script: String): JavaScriptWriter {
        builder.append(script)
        return this
    }

    fun perform() {
        if (builder.isNotEmpty()) {
            webView.executeJavaScript(write())
        }
    }

    fun write(): String {
        return builder.toString()
    }

}
