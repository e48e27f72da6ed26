package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

/**
 * Opens the home, category and ranking app links: the home page through the home landing,
 * category and ranking pages on the main screen through the app-links landing (InflowRouter), and
 * any other url in the web view.
 */
class MainAppLinkHelper(
    private val homeLandingHelper: InflowUrlRouter,
    private val appLinksLandingHelper: InflowUrlLauncher,
    private val webViewLandingHelper: WebViewLandingHelper
) : DeeplinkHandler, CategoryLinkHelper, RankingLinkHelper {

    override fun handle(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url
        // An empty url is ignored.
        if (url.isEmpty()) return
        when {
            homeLandingHelper.canHandle(url) -> homeLandingHelper.launch(context, url, param)
            appLinksLandingHelper.canHandle(url) -> appLinksLandingHelper.launch(context, url, param)
            else -> webViewLandingHelper.launch(
                context,
                DeeplinkUtil.getActualDeeplink(url, param.referrer).orEmpty(),
                param
            )
        }
    }
}
