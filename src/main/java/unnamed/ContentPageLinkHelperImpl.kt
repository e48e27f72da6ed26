/*
 * Sends an inflow's URL to one of two helpers. URLs that the contents landing helper recognizes go
 * to that helper, and every other URL opens through the web view landing helper.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

class ContentPageLinkHelperImpl(
    val contentsLandingHelper: ContentsLandingHelper,
    val webViewLandingHelper: WebViewLandingHelper,
) : ContentPageLinkHelper {

    override fun handleInflow(
        context: Context,
        param: GeneralInflowHelperParam
    ) {
        val inflowType = param.inflowType

        val url = inflowType.url
        // An empty URL ends handling here, so neither helper is called and nothing opens.
        if (url.isEmpty()) return

        openUrl(context, url, param)
    }

    @VisibleForTesting
    fun openUrl(context: Context, url: String, param: GeneralInflowHelperParam) {
        if (contentsLandingHelper.isInflowUrl(url)) {
            contentsLandingHelper.handleInflowUrl(context, url, param)
        } else {
            webViewLandingHelper.launch(context, url, param)
        }
    }
}
