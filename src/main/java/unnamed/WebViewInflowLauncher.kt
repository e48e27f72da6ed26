/*
 * Opens an inflow URL in a web view: handle skips empty URLs, and openDeeplink resolves the URL
 * together with the referrer through DeeplinkUtil before launching it.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

class WebViewInflowLauncher(
    val webViewLandingHelper: WebViewLandingHelper
) : WebLinkHelper {

    override fun handle(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url
        if (url.isEmpty()) return

        openDeeplink(context, url, param)
    }

    @VisibleForTesting
    fun openDeeplink(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam
    ) {
        val actualDeeplink = DeeplinkUtil.getActualDeeplink(url, param.referrer)
        // A null resolved deeplink is passed on as an empty string rather than stopping the
        // launch.
        webViewLandingHelper.launch(context, actualDeeplink ?: "", param)
    }
}
