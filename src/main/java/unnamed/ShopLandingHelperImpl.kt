package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

/**
 * Opens shop links on the shop screen, as the older generation's app links do
 * (AppLinksHelper.handleShopUrl): a url that ShopLinkHelper parses opens the shop screen; another
 * page of the main host opens in the web view.
 */
class ShopLandingHelperImpl(
    private val navigatorFactory: NavigatorFactory,
    private val webViewLandingHelper: WebViewLandingHelper
) : ShopLandingHelper {

    override fun canHandle(context: Context, url: String): Boolean =
        ShopLinkHelper.parseShopUri(Uri.parse(url)) != null

    override fun launch(context: Context, url: String, param: GeneralInflowHelperParam) {
        // The shop navigator parses the url again into the screen's params; nothing opens when it
        // gives no intent, but the inflow is still marked handled.
        navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
            context,
            ShopNavigatorParam(
                url = url,
                transitionTrackingParam = transitionTrackingParam {
                    referrer = param.referrer
                    this.url = url
                    if (param.inflowType is InflowType.AppLink) {
                        targetElement = GeneralInflowHelper.APP_LINK_TARGET_ELEMENT
                    }
                }
            )
        )?.let { context.startActivity(it) }
        param.onInflowHandled()
    }

    // A page of the main host below its root.
    override fun isShopUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host == GeneralInflowHelper.MAIN_LINK_HOST && uri.pathSegments.isNotEmpty()
    }

    override fun launchFallback(context: Context, url: String, param: GeneralInflowHelperParam) {
        if (canHandle(context, url)) {
            launch(context, url, param)
        } else {
            webViewLandingHelper.launch(context, url, param)
        }
    }
}
