package com.valvilio.gap.ads.mission_core.activity.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView

/**
 * Decisions of the SDK's mini browser: how its web view is set up and which URLs leave it.
 */
class BrowserViewModel {

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebViewCommon(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    /**
     * Anything but a web page (tel:, mailto:, a store or app scheme) opens outside the browser.
     */
    fun shouldOpenExternal(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase() ?: return false
        return scheme != "http" && scheme != "https" && scheme != "about" && scheme != "javascript"
    }

    /**
     * Handles URLs the page cannot load itself: a missing URL is ignored.
     */
    fun specialHandle(view: WebView?, url: String?): Boolean = view == null || url == null
}
