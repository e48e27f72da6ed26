package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

/**
 * Handles inflow URLs via this main handler. Delegates to appropriate concrete implementations,
 * [ShopLandingHelper] or [WebViewLandingHelper].
 */
class ShopAppLinkHelperImpl(
    private val shopLandingHelper: ShopLandingHelper,
    private val webViewLandingHelper: WebViewLandingHelper,
) : ShopAppLinkHelper {

    override fun handleInflow(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url
        // An empty URL is dropped: neither helper is called.
        if (url.isEmpty()) return
        routeUrl(context, url, param)
    }

    @VisibleForTesting
    fun routeUrl(context: Context, url: String, param: GeneralInflowHelperParam) {
        // Shop links are checked first; every other URL goes to the web view helper.
        if (shopLandingHelper.canHandle(context, url)) {
            shopLandingHelper.launch(context, url, param)
        } else {
            // If getActualDeeplink returns null, the web view helper receives the original url.
            webViewLandingHelper.launch(context, DeeplinkUtil.getActualDeeplink(url , param.referrer)?: url, param)
        }
    }
}
