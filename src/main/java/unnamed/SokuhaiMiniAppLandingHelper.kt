package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SokuhaiMiniAppNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

/**
 * Opens fast-delivery mart links (SokuhaiInflowHelper) in the mini-app screen.
 */
class SokuhaiMiniAppLandingHelper(
    private val navigatorFactory: NavigatorFactory
) : MiniAppLandingHelper {

    override fun canHandle(url: String): Boolean =
        SokuhaiInflowHelper.isFastDeliveryMartLink(Uri.parse(url))

    override fun openUrl(context: Context, url: String, param: GeneralInflowHelperParam) {
        // Nothing opens without a navigator or an intent; the inflow is marked handled either way.
        navigatorFactory.get(SokuhaiMiniAppNavigator::class.java)?.createIntent(
            context,
            WebViewNavigatorParam(
                url = url,
                transitionTrackingParam = transitionTrackingParam {
                    referrer = param.referrer
                    this.url = url
                },
                isSokuhaiMiniAppSession = true
            )
        )?.let { context.startActivity(it) }
        param.onInflowHandled()
    }
}
