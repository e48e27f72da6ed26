/*
 * Maps the campaign type string from the API to one of two launch strategies. Each strategy
 * carries a lambda that turns a campaign into an Intent, or into null when nothing can be
 * launched. Callers pick the strategy with parse, then invoke createIntent with a Context and a
 * NavigatorFactory.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.isResolvable

@Suppress("DEPRECATION")
sealed class NotifierCampaignType(
    val apiValue: String,
    val createIntent: (context: Context, navigatorFactory: NavigatorFactory, notifierCampaign: NotifierCampaign) -> Intent?
) {

    /**
     * Opens bannerUrl with ACTION_VIEW and ignores the factory. It returns null when bannerUrl is
     * null or when isResolvable rejects the Intent.
     */
    object Browser : NotifierCampaignType(
        apiValue = "2",
        createIntent = { context: Context, _: NavigatorFactory, notifierCampaign: NotifierCampaign ->
            Intent(Intent.ACTION_VIEW)
                .apply { data = notifierCampaign.bannerUrl?.let { Uri.parse(it) } }
                .takeIf { it.data != null && it.isResolvable(context) }
        }
    )

    /**
     * Delegates to the WebViewNavigator from the factory and passes bannerUrl even if it is null.
     * It returns null when the factory yields no navigator.
     */
    object WebView : NotifierCampaignType(
        apiValue = "1",
        createIntent = { context: Context, navigatorFactory: NavigatorFactory, notifierCampaign: NotifierCampaign ->
            navigatorFactory.get(WebViewNavigator::class.java)
                ?.createIntent(
                    context = context,
                    param = WebViewNavigatorParam(notifierCampaign.bannerUrl)
                )
        }
    )

    companion object {

        /**
         * Parsing [NotifierCampaignType] from its API value
         */
        fun parse(value: String?): NotifierCampaignType {
            // Only "1" gives WebView. The value "2", null and every other string all fall back to
            // Browser.
            return when (value) {
                WebView.apiValue -> WebView
                Browser.apiValue -> Browser
                else -> Browser
            }
        }
    }
}
