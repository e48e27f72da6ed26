/*
 * Builds the intent that opens a shop, choosing one of three routes. A not-migrated shop with a
 * web view fallback opens in a web view. A param without a url opens ShopActivity with that param
 * as is. A param with a url is first parsed by ShopLinkHelper into a new param. When isSameShop is
 * set, the flags are added to whichever intent results. The result is null whenever no intent can
 * be built.
 */
package jp.co.valvilio.ichiba.feature.shop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.util.ShopUtil

class ShopNavigatorImpl(
    private val navigatorFactory: NavigatorFactory
) : ShopNavigator {

    // Shops that are not migrated yet and allow a web view fallback are opened in a web view.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun needsWebViewFallback(param: ShopNavigatorParam): Boolean {
        return param.migrationStatus is ShopMigrationStatus.NotMigrated &&
            param.fallbackType is FallbackType.WebView
    }

    override fun createIntent(context: Context, param: ShopNavigatorParam): Intent? {
        return if (needsWebViewFallback(param)) {
            // Prefers shopUrl and otherwise derives the URL from shopCode. If both are null, the
            // function returns null at once and the flag step is skipped.
            val shopUrl = param.shopUrl
                ?: param.shopCode?.let { ShopUtil.getShopUrlFromShopCode(it) }
                ?: return null

            // buildUpon keeps any existing query and appends skipIntercept=true. A URL that
            // already has a query gets it joined with "&"; one without a query gets
            // "?skipIntercept=true".
            val skipInterceptUrl = Uri.parse(shopUrl).buildUpon()
                .appendQueryParameter("skipIntercept", "true")
                .toString()

            // Null if the factory has no WebViewNavigator.
            navigatorFactory.get(WebViewNavigator::class.java)
                ?.createWebViewIntent(context, WebViewNavigatorParam(skipInterceptUrl))
        } else if (param.url == null) {
            Intent(context, ShopActivity::class.java).apply {
                putExtra("EXTRA_PARAM", param)
            }
        } else {
            // Null when parseShopUri cannot turn the URL into a param, so no ShopActivity is
            // opened.
            ShopLinkHelper.parseShopUri(Uri.parse(param.url), param)?.let { shopParam ->
                Intent(context, ShopActivity::class.java).apply {
                    putExtra("EXTRA_PARAM", shopParam)
                }
            }
        }?.apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing ShopActivity in the task instead of
            // stacking a new one. The reused activity gets the intent through onNewIntent, which
            // passes it to its main fragment. The flags are also set on the web view intent.
            if (param.isSameShop) {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }
}
