/*
 * Passes an inflow's URL to the web view landing helper, together with the inflow parameters.
 */
package unnamed

import android.content.Context

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * This class opens an inflow link through the web view landing helper
 */

class WebViewInflowLanding(private val webViewLandingHelper: WebViewLandingHelper) : DefaultInflowHandler {

    override fun launch(context: Context, param: GeneralInflowHelperParam) {
        val landingUrl = param.inflowType.url
        // An empty URL opens nothing.
        if (landingUrl.isEmpty()) return

        openWebView(context, landingUrl, param)
    }

    /**
     * This method is public so tests can check the hand-off. The launch method only reaches it
     * with a non-empty URL.
     */
    @VisibleForTesting
    fun openWebView(context: Context, url: String, param: GeneralInflowHelperParam) {
        webViewLandingHelper.launch(context, url, param)
    }
}
