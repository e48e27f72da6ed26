/*
 * Routes an inflow URL either to the mini-app landing helper, when that helper reports it can
 * handle the URL, or to a WebView launch. An empty URL is ignored.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

class SokuhaiInflowHelperImpl(
    private val sokuhaiMiniAppLandingHelper: MiniAppLandingHelper,
    private val webViewLandingHelper: WebViewLandingHelper
) : SokuhaiInflowHelper {

    override fun handle(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url
        if (url.isEmpty()) {
            return
        }
        openUrl(context, url, param)
    }

    @VisibleForTesting
    internal fun openUrl(context: Context, url: String, param: GeneralInflowHelperParam) {
        if (sokuhaiMiniAppLandingHelper.canHandle(url)) {
            sokuhaiMiniAppLandingHelper.openUrl(context, url, param)
        } else {
            // The WebView path rewrites the URL with the referrer through getActualDeeplink, and a
            // null result launches with an empty string.
            webViewLandingHelper.launch(
                context,
                DeeplinkUtil.getActualDeeplink(
                    url,
                    param.referrer
                ).orEmpty(),
                param
            )
        }
    }
}
