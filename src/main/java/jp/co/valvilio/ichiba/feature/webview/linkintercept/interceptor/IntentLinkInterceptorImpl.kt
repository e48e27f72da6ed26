/*
 * Launches intent: scheme links as real intents after narrowing them. The parsed intent gets the
 * browsable category and loses any explicit component, selector and URI-grant flags. It is started
 * only if an activity resolves.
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

class IntentLinkInterceptorImpl : IntentLinkInterceptor {
    @Synchronized
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        Logger.d("intercept: $extraParams")
        val url = extraParams.primaryUrl ?: return false
        val uri = Uri.parse(url)
        if (uri.scheme != "intent") {
            return false
        }
        runCatching {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector leaves resolution to the action, data and
            // categories carried in the URL.
            intent.component = null
            intent.selector = null
            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            // This assignment replaces all flags, including any kept above, with
            // FLAG_ACTIVITY_NEW_TASK alone.
            if (NewTaskHosts.hosts().contains(uri.host)) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            webView.context.run {
                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent)
                }
            }
        }
        // Parse or launch failures are swallowed by runCatching, so any intent: link is reported
        // as handled.
        Logger.d("intercepted")
        return true
    }
}
