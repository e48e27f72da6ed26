/*
 * Opens matching shop-detail links in another app, preferring the LINE_PACKAGE handler. It lists
 * the activities able to view the URL and targets that package explicitly when several compete;
 * otherwise it starts the plain intent. The WebView stops loading after each launch.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.lib.logger.Logger

import unnamed.LinkInterceptor

class LineAppLinkInterceptorImpl : LineAppLinkInterceptor {
    @Synchronized
    @SuppressLint("QueryPermissionsNeeded")
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        Logger.d("intercept: $extraParams")
        val url = extraParams.primaryUrl ?: return false
        if (!url.matches("^https?://line.me/R/shop/detail/.*".toRegex())) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Results depend on package visibility, which is the concern of the suppressed lint check.
        val activities = webView.context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        runCatching {
            // For example, if a browser and LINE_PACKAGE are both listed, an explicit component
            // for LINE_PACKAGE is set. Two browsers, or a single handler, start the implicit
            // intent.
            if (activities.size > 1) {
                val findLineApp = activities.firstOrNull { it.activityInfo.packageName == LINE_PACKAGE }
                findLineApp?.let {
                    intent.component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                    webView.context.startActivity(intent)
                    webView.stopLoading()
                } ?: run {
                    webView.context.startActivity(intent)
                    webView.stopLoading()
                }
            } else {
                webView.context.startActivity(intent)
                webView.stopLoading()
            }
        }
        // With no handler, startActivity throws inside runCatching, which swallows the exception,
        // so true is returned regardless.
        Logger.d("intercepted")
        return true
    }

    companion object {
        private const val LINE_PACKAGE = "jp.naver.line.android"
    }
}
