package com.valvilio.gap.ads.mission_core.ui.claim

import android.content.Context
import android.webkit.WebView
import com.valvilio.gap.ads.mission_core.helpers.EspressoIdlingResource
import com.valvilio.gap.ads.mission_core.ui.web.RewardSDKAdWebViewClient

/**
 * The claim view's ad page: shown once loaded, with the way home offered.
 */
internal class ClaimWebViewClient(
    private val view: MissionClaimView,
    context: Context
) : RewardSDKAdWebViewClient("claim", context) {
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        view.showWebView()
        view.showHomeLink()
        EspressoIdlingResource.decrement()
    }
}
