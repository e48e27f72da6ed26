package com.valvilio.android.ads.core.util

import android.webkit.WebView

/**
 * Execute JavaScript on web view.
 * @param script JavaScript code.
 */
fun WebView.executeJavaScript(script: String) {
    // A javascript: URL runs the script in the current page instead of navigating.
    loadUrl("javascript:$script")
}
