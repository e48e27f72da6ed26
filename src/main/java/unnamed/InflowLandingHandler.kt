package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

class InflowLandingHandler(private val webViewLandingHelper: WebViewLandingHelper) :
    EventLinkHelper {

    override fun handleInflow(
        context: Context,
        param: GeneralInflowHelperParam
    ) {
        val inflow: String = param.inflowType.url
        // An empty inflow URL opens nothing.
        if (inflow.length == 0) {
            return
        }
        handleUrl(context, inflow, param)
    }

    @VisibleForTesting
    fun handleUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam
    ) {
        // The deeplink is resolved from the URL with the referrer. If nothing
        // resolves, the helper is opened with an empty string.
        val actualDeeplink = DeeplinkUtil.getActualDeeplink(url, param.referrer)
            ?: ""
        val inflowUrl = actualDeeplink
        webViewLandingHelper.launch(context, inflowUrl, param)
    }
}
