/*
 * Handles an inflow by turning its URL and referrer into a deeplink and then launching the web
 * view landing helper with that deeplink.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

internal class WebViewLandingInflowHandler(
    private val webViewLandingHelper: WebViewLandingHelper,
) : InflowUrlHandler {

    override fun handle(context: Context, param: GeneralInflowHelperParam) {
        val inflowUrl = param.inflowType.url
        // An empty inflow URL ends handling without launching anything.
        if (inflowUrl.isEmpty()) return

        openDeeplink(context, inflowUrl, param)
    }

    @VisibleForTesting
    fun openDeeplink(context: Context, inflowUrl: String, param: GeneralInflowHelperParam) {
        val deeplink =
            DeeplinkUtil.getActualDeeplink(inflowUrl, param.referrer)
        // A null deeplink is passed on to the helper as an empty string.
        this.webViewLandingHelper.launch(context, deeplink.orEmpty(), param)
    }
}
