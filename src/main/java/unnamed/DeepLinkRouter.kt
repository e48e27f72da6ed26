package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator

class DeepLinkRouter(
    private val navigatorFactory: NavigatorFactory
) : InflowUrlRouter {
    override fun canHandle(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host == "www.shop.example" && uri.pathSegments.isNullOrEmpty()
    }

    override fun launch(context: Context, url: String, param: GeneralInflowHelperParam) {
        val intent =
            navigatorFactory.get(MainNavigator::class.java)?.createIntent(context, null)
        intent?.let {
            // Affiliate and Rmp inflows pass no referrer, and HomeAppLink passes param.referrer.
            // Any other type starts the activity with no app-link parameter.
            when (param.inflowType) {
                is InflowType.Affiliate -> {
                    navigatorFactory.get(AppLinkNavigator::class.java)?.putAppLinkParam(
                        it, AppLinkNavigatorParam(
                            Node.Main,
                            url,
                            null,
                            type = AppLinkNavigatorParam.TrackerType.Affiliate
                        )
                    )
                }
                is InflowType.Rmp -> {
                    navigatorFactory.get(AppLinkNavigator::class.java)?.putAppLinkParam(
                        it, AppLinkNavigatorParam(
                            Node.Main,
                            url,
                            null,
                            type = AppLinkNavigatorParam.TrackerType.RedirectRMP
                        )
                    )
                }
                is InflowType.AppLink.MainAppLink.HomeAppLink -> {
                    navigatorFactory.get(AppLinkNavigator::class.java)?.putAppLinkParam(
                        it, AppLinkNavigatorParam(
                            Node.Main, url, referrer = param.referrer,
                            type = AppLinkNavigatorParam.TrackerType.AppLink
                        )
                    )
                }
                else -> {}
            }
            // Tracking parameters are put on the intent before this call, so they travel with it
            // into the started activity.
            context.startActivity(it)
        }
        // This runs even when no main intent could be created, so the caller is always told the
        // inflow was handled.
        param.onInflowHandled()
    }

    override fun launchFallback(context: Context, url: String, param: GeneralInflowHelperParam) {
        val intent =
            navigatorFactory.get(MainNavigator::class.java)?.createIntent(context, null)
        intent?.let {
            context.startActivity(it)
        }
        param.onInflowHandled()
    }
}
