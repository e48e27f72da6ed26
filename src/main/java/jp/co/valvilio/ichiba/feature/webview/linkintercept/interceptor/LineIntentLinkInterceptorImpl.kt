/*
 * Launches line: scheme links as intents. The URL is parsed in intent-URI mode, made browsable,
 * stripped of component and selector, and started only when an activity resolves. Any failure is
 * swallowed and true is returned.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.lib.logger.Logger

import unnamed.LinkInterceptor
import unnamed.NewTaskHosts

class LineIntentLinkInterceptorImpl :
    LineIntentLinkInterceptor {
    @Synchronized
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        Logger.d("intercept: $extraParams")
        val url = extraParams.primaryUrl ?: return false
        val linkUri = Uri.parse(url)
        if (linkUri.scheme != "line") {
            return false
        }
        runCatching {
            // Without an #Intent fragment, parseUri builds a view intent whose data is the whole
            // URL.
            val intent = Intent.parseUri(
                url,
                Intent.URI_INTENT_SCHEME
            )
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null

            // Assigning rather than adding makes FLAG_ACTIVITY_NEW_TASK the only flag for these
            // hosts.
            if (NewTaskHosts.hosts().contains(linkUri.host)) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            webView.context.run {
                packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.let {
                    startActivity(intent)
                }
            }
        }
        Logger.d("intercepted")
        return true
    }
}
