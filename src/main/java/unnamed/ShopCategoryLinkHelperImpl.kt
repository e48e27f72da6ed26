/*
 * Routes an inflow link to the shop landing screen when the shop helper accepts the URL, and
 * otherwise to a web view with the deeplink that DeeplinkUtil extracts using the referrer. An
 * empty URL is ignored.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

class ShopCategoryLinkHelperImpl(
    val shopLandingHelper: ShopLandingHelper,
    val webViewLandingHelper: WebViewLandingHelper,
) : InflowLinkHandler {

    override fun handle(context: Context, param: GeneralInflowHelperParam) {
        val actualUrl = param.inflowType.url
        if (actualUrl.isEmpty()) return

        routeToLanding(context, actualUrl, param)
    }

    @VisibleForTesting
    fun routeToLanding(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
    ) {
        if (shopLandingHelper.canHandle(context, url)) {
            shopLandingHelper.launch(context, url, param)
        } else {
            val referrer = param.referrer
            val cleanUrl = DeeplinkUtil.getActualDeeplink(url, referrer)
            // A null result from DeeplinkUtil is launched as an empty string rather than skipped.
            webViewLandingHelper.launch(context, cleanUrl.orEmpty(), param)
        }
    }
}
