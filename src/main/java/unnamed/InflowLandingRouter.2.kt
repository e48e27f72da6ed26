/*
 * Routes an inflow URL to one of two landing helpers. The search helper takes any URL it says it
 * can handle. Every other URL is first turned into a deeplink using the referrer and then opened
 * in a web view. handleInflow stops on an empty URL before routing.
 */
package unnamed

import android.content.Context

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

internal class InflowLandingRouter : InflowHandler {

    private val searchHelper: SearchLandingHelper
    private val webViewHelper: WebViewLandingHelper

    constructor(
        searchLandingHelper: SearchLandingHelper,
        webViewLandingHelper: WebViewLandingHelper
    ) {
        this.searchHelper = searchLandingHelper
        this.webViewHelper = webViewLandingHelper
    }

    override suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url
        if (url.isEmpty()) return
        routeUrl(context, url, param)
    }

    @VisibleForTesting
    internal suspend fun routeUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam
    ) {
        if (searchHelper.canHandleInflowUrl(url)) {
            searchHelper.handleUrl(context, url, param)
        } else {
            val link = DeeplinkUtil.getActualDeeplink(url, param.referrer)
            // If the deeplink comes back null, the web view is given an empty string.
            webViewHelper.openUrl(context, link.orEmpty(), param)
        }
    }
}
