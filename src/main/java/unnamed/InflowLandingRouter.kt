/*
 * Sends an incoming URL to one landing helper. App links are tried first, item-host URLs try shop
 * and then item handling, and search-host URLs go to search. Mini-app URLs come next, and anything
 * else opens in a web view. handleInflow reads the URL from the param and does not route when it
 * is empty.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

internal class InflowLandingRouter(
    private val itemLandingHelper: InflowUrlHandler,
    private val searchLandingHelper: SearchCategoryLandingHelper,
    private val webViewLandingHelper: WebViewLandingHelper,
    private val appLinksLandingHelper: InflowUrlLauncher,
    private val shopLandingHelper: ShopLandingHelper,
    private val miniAppLandingHelper: MiniAppLandingHelper
) : InflowHandler, SearchLinkHelper {

    @VisibleForTesting
    internal suspend fun route(context: Context, url: String, param: GeneralInflowHelperParam) {
        // Branches are checked in order, so a URL that both the app-link helper and a host pattern
        // accept is handled as an app link.
        when {
            appLinksLandingHelper.canHandle(url) -> appLinksLandingHelper.launch(context, url, param)
            "^https://item.market.example/.*".toRegex().matches(url) -> {
                when {
                    // The shop check comes before the item check, so an item-host URL that both
                    // accept opens as a shop.
                    shopLandingHelper.canHandle(context, url) -> shopLandingHelper.launch(context, url, param)
                    itemLandingHelper.canHandle(url) -> itemLandingHelper.handleInflow(context, url, param)
                    else -> webViewLandingHelper.launch(context, url, param)
                }
            }
            "^https://search.market.example/.*".toRegex().matches(url) -> searchLandingHelper.handleSearchUrl(context, url, param)
            miniAppLandingHelper.canHandle(url) -> miniAppLandingHelper.openUrl(context, url, param)
            else -> webViewLandingHelper.launch(context, url, param)
        }
    }

    override suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url
        if (url.isEmpty()) return
        route(context, url, param)
    }
}
