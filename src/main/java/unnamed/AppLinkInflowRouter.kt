/*
 * Sends an incoming app link either to a web view landing page or to the helper that matches its
 * link type. handleInflow first calls isExternalBrowserLink, which reads an external-browser regex
 * from the app-info config. If that regex matches the whole url, the deeplink is resolved with the
 * referrer and opened in the web view helper, and routing stops there. Otherwise the inflow
 * subtype picks one of eleven helpers. Each helper receives the same context and param, and
 * subtypes with no branch are ignored.
 */
package unnamed

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.coroutine.inIO

class AppLinkInflowRouter(
    private val rankingLinkHelper: RankingLinkHelper,
    private val categoryLinkHelper: CategoryLinkHelper,
    private val homeLinkHelper: DeeplinkHandler,
    private val shopLinkHelper: ShopAppLinkHelper,
    private val shopCategoryLinkHelper: InflowLinkHandler,
    private val itemScreenLinkHelper: ItemScreenLinkHelper,
    private val searchLinkHelper: SearchLinkHelper,
    private val eventLinkHelper: EventLinkHelper,
    private val webViewLandingHelper: WebViewLandingHelper,
    private val configRepository: ConfigRepository,
    private val contentPageLinkHelper: ContentPageLinkHelper,
    private val webLinkHelper: WebLinkHelper,
    private val sokuhaiMiniAppLinkHelper: SokuhaiInflowHelper,
) : CommonDeepLinkHelper {

    // True when the app-info config's external-browser regex matches the url; a failed config fetch counts as no match.
    suspend fun isExternalBrowserLink(context: Context, url: String): Boolean = inIO {
        // The stored app environment supplies the endpoint used to request the app-info config.
        val environment = AppEnvironmentPreferences(context).appEnvironment
        // Any exception thrown while building the param or fetching the config turns into null, so
        // the link is then treated as not external.
        val appInfoRegex = runCatching {
            val param = AppInfoConfigParam(environment.appInfoConfigEndpoint)
            configRepository.getAppInfoConfig(param, false)
        }.getOrNull()?.getAppLinkExternalBrowser()?.regex
        appInfoRegex != null && url.matches(appInfoRegex.toRegex())
    }

    override suspend fun handleInflow(
        context: Context,
        param: GeneralInflowHelperParam,
    ) {
        val inflowType = param.inflowType
        val url = inflowType.url

        // This check comes before the type dispatch, so a url matching the config regex goes to
        // the web view whatever its app link subtype.
        if (isExternalBrowserLink(context, url)) {
            // The actual deeplink may be null, and orEmpty passes an empty string to launch in
            // that case.
            val finalDeeplink = DeeplinkUtil.getActualDeeplink(url, param.referrer)
            webViewLandingHelper.launch(context, finalDeeplink.orEmpty(), param)
            // Returning here keeps an external-browser link from also reaching a type-specific
            // helper.
            return
        }
        // Branches are tested from top to bottom and only the first matching subtype runs; the
        // else branch means unlisted inflow types cause no navigation.
        when (inflowType) {
            is InflowType.AppLink.RankingAppLink -> rankingLinkHelper.handle(context, param)
            is InflowType.AppLink.MainAppLink.CategoryAppLink -> categoryLinkHelper.handle(context, param)
            is InflowType.AppLink.MainAppLink.HomeAppLink -> homeLinkHelper.handle(context, param)
            is InflowType.AppLink.MainAppLink.ShopAppLink -> shopLinkHelper.handleInflow(context, param)
            is InflowType.AppLink.ItemAppLink.ShopCategoryAppLink -> shopCategoryLinkHelper.handle(context, param)
            is InflowType.AppLink.ItemAppLink.ItemScreenAppLink -> itemScreenLinkHelper.handleInflow(context, param)
            is InflowType.AppLink.SearchAppLink -> searchLinkHelper.handleInflow(context, param)
            is InflowType.AppLink.EventAppLink -> eventLinkHelper.handleInflow(context, param)
            is InflowType.AppLink.MainAppLink.ContentPageAppLink -> contentPageLinkHelper.handleInflow(context, param)
            is InflowType.AppLink.WebAppLink -> webLinkHelper.handle(context, param)
            is InflowType.AppLink.SokuhaiMiniAppLink -> sokuhaiMiniAppLinkHelper.handle(context, param)
            else -> {}
        }
    }
}
