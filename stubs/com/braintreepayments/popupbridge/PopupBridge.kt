package com.braintreepayments.popupbridge

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the payment SDK's PopupBridge (not served; payment services are not rebuilt): the
 * in-app web view registers with it so that a payment page could open its pop-up. It keeps the
 * activity and the web view it was given; it opens no pop-up and adds nothing to the page.
 */
class PopupBridge private constructor(
    val activity: FragmentActivity,
    val webView: WebView,
) {
    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity, webView: WebView): PopupBridge =
            PopupBridge(activity, webView)
    }
}
