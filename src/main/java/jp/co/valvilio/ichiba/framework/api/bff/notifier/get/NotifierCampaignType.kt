/*
 * Turns a campaign's type string into one of two singletons, each carrying a function that builds
 * an Intent to open the campaign's bannerUrl. Callers pass the raw _type to parse, then call
 * createIntent with a Context, a NavigatorFactory and the campaign. A null result means no Intent
 * could be built.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.isResolvable

sealed class NotifierCampaignType(
    val apiValue: String,
    val createIntent: (
        Context,
        NavigatorFactory,
        NotifierAplCampaign.NotifierCampaign
    ) -> Intent?
) {
    /**
     * Returns null when the factory has no WebViewNavigator. bannerUrl is passed on even when it
     * is null.
     */
    object WebView : NotifierCampaignType(
        apiValue = "1",
        createIntent =
        { context, navigatorFactory, campaign ->
            navigatorFactory.get(WebViewNavigator::class.java)?.createIntent(
                context,
                WebViewNavigatorParam(campaign.bannerUrl)
            )
        }
    )

    object Browser : NotifierCampaignType(
        apiValue = "2",
        createIntent =
        { context, _, campaign ->
            Intent(Intent.ACTION_VIEW)
                .apply {
                    data = campaign.bannerUrl?.let { Uri.parse(it) }
                }
                .takeIf { it.data != null && it.isResolvable(context) }
        }
    )

    companion object {
        // "1" gives WebView. "2" and every other value, null included, give Browser, so parse
        // always returns a type.
        fun parse(value: String?): NotifierCampaignType = when (value) {
            WebView.apiValue -> WebView
            Browser.apiValue -> Browser
            else -> Browser
        }
    }
}
