/*
 * Builds the Intents and Fragments that open web content, choosing between an external browser and
 * the in-app WebViewActivity. createIntent inspects the URL: an extbrowser=true query parameter or
 * an example-shop-app prefix routes it to createExternalBrowserIntent, and any other URL goes to
 * createWebViewIntent. Both external-browser builders fall back to createWebViewIntent when no
 * activity on the device resolves their Intent. The in-app paths carry the param under the
 * EXTRA_PARAM key, as an Intent extra or as a Fragment argument.
 */
package jp.co.valvilio.ichiba.feature.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.webview.cart.CartFragment
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import jp.co.valvilio.lib.extensions.queryIntentActivitiesCompat
import jp.co.valvilio.lib.extensions.resolveActivityCompat

class WebViewNavigatorImpl : WebViewNavigator {

    override fun createExternalBrowserIntent(context: Context, param: WebViewNavigatorParam): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(param.url))
        val url = param.url
        // A null url is checked as an empty string, so it never matches. A matching URL gets
        // FLAG_ACTIVITY_NEW_TASK, and the assignment replaces any existing flags rather than
        // adding to them.
        if (containsRakumaDomain(url ?: "")) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val resolve = intent.isResolvable(context)
        // When nothing on the device handles ACTION_VIEW for this Uri, the same param opens in the
        // in-app WebView instead.
        if (!resolve) {
            return createWebViewIntent(context, param)
        }
        return intent
    }

    override fun createExternalBrowserAppLinkIntent(
        context: Context,
        param: WebViewNavigatorParam
    ): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(param.url))
        // Pins the Intent to the single package chosen by findBrowserPackage, which prefers
        // param.host when that names an installed https handler.
        val packageName = findBrowserPackage(context, param.host)
        intent.setPackage(packageName)
        // If the pinned package has no matching activity, the Intent cannot resolve and the in-app
        // WebView is used instead.
        return if (intent.isResolvable(context)) {
            intent
        } else {
            createWebViewIntent(context, param)
        }
    }

    override fun createWebViewIntent(context: Context, param: WebViewNavigatorParam): Intent {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("EXTRA_PARAM", param)
        return intent
    }

    override fun createWebViewFragment(): Fragment {
        return WebViewFragment()
    }

    override fun createIntent(context: Context, param: WebViewNavigatorParam): Intent {
        return if (isExternalBrowserAssigned(param.url.orEmpty())) {
            createExternalBrowserIntent(context, param)
        } else {
            createWebViewIntent(context, param)
        }
    }

    override fun isExternalBrowserAssigned(url: String): Boolean {
        if (url.isNullOrEmpty()) return false
        // Trims every leading and trailing char up to and including the space character, then
        // URL-decodes, so an encoded extbrowser parameter is still found.
        val param = Uri.decode(url.trim { it <= ' ' })!!
        val isAppLink = param.startsWith("example-shop-app")
        return ("true".equalsIgnoreCase(Uri.parse(param).getQueryParameter("extbrowser")) ||
                isAppLink)
    }

    override fun createCartFragment(): Fragment {
        // Pre-fills the arguments with a fixed cart URL and isFromCartTab = true under
        // EXTRA_PARAM. CartFragment.onCreate passes these arguments to its view model's
        // readExtras.
        return CartFragment().apply {
            val param = WebViewNavigatorParam(
                "https://cart.shop.example/rms/mall/bss/cartall/",
                "wi_ich_androidapp_home_cart",
                isFromCartTab = true
            )
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    @VisibleForTesting
    fun findBrowserPackage(context: Context, destinationPackageName: String?): String {
        val testIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        val packageManager = context.packageManager!!
        val browsers =
            packageManager.queryIntentActivitiesCompat(testIntent, PackageManager.MATCH_ALL)
        val ourPackage = context.packageName

        val defaultPackage =
            packageManager.resolveActivityCompat(testIntent, PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo
                ?.packageName

        val availBrowsers = browsers.map { it.activityInfo.packageName }.toSet()

        return listOfNotNull<String>(destinationPackageName, defaultPackage, BROWSER_CHROME)
            .filter { resPkg ->
                resPkg != ourPackage && resPkg in availBrowsers
            }
            .firstOrNull()
            ?: defaultPackage.takeIf { it != null && it != ourPackage }
            ?: BROWSER_CHROME
    }

    @VisibleForTesting
    fun containsRakumaDomain(url: String): Boolean {
        return url.matches(".*(${Regex.escape(GeneralInflowHelper.RAKUMA_EXPLICT_DOMAIN)}).*".toRegex())
    }

    companion object {
        private const val BROWSER_CHROME = "com.android.chrome"
    }
}
