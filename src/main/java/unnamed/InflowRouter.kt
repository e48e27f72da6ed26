package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator

/**
 * Responsible for forwarding generic inflow URLs to the relevant screen
 */
class InflowRouter(private val navigatorFactory: NavigatorFactory) : InflowUrlLauncher {
    override fun canHandle(url: String): Boolean {
        // `matches` needs the whole URL to fit the pattern, hence the trailing `.*`. Unescaped
        // dots match any character. The first pattern accepts only https; the second also accepts
        // http.
        val dotdUrl = "^https://ranking.shop.example.*".toRegex()
        val categoryUrl = "^https?://(?:www.)?shop.example/category.*".toRegex()

        return dotdUrl.matches(url) || categoryUrl.matches(url)
    }

    override fun launch(context: Context, url: String, param: GeneralInflowHelperParam) {
        // When no navigator or intent is available, nothing is started, but onInflowHandled still
        // runs.
        navigatorFactory.get(MainNavigator::class.java)?.let { navigator ->
            val intent = navigator.createIntent(context, null)?.apply {
                data = Uri.parse(url)
                param.referrer?.let { referrer -> putExtra("referrer", referrer) }

                //Launched app would be placed in Main activity's task
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            intent?.let { context.startActivity(it) }
        }
        // Can be used to execute any custom code from caller
        param.onInflowHandled.invoke()
    }
}
