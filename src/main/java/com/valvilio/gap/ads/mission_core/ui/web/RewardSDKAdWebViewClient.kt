/*
 * A WebViewClient that sends GET navigations out of the WebView when it can, trying the
 * external-jump activity first, then an app-link intent, then the mini browser, and otherwise
 * letting the WebView load the page. HTTP, network and SSL errors are passed to SdkModuleApi under
 * a name built as "error-web-" plus the tag. The context given to the constructor starts every
 * activity.
 */
package com.valvilio.gap.ads.mission_core.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valvilio.gap.ads.mission_core.activity.RakutenRewardExternalJumpActivity
import com.valvilio.gap.ads.mission_core.helpers.ResourceHelper
import com.valvilio.gap.ads.mission_core.helpers.UIHelper
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.internal.SdkModuleApi
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import unnamed.Logger2 as Logger

/**
 * RewardSDKAdWebViewClient is a client
 * that gives the application the ability to control the display
 * and receive notifications of connecting content.
 *
 * @param tag to verify where jump from
 * @param context of application
 */
@ExcludeJacocoGeneratedReport
open class RewardSDKAdWebViewClient(private val tag: String, private val context: Context) : WebViewClient() {

    /**
     * Open App Link
     */
    private fun openAppLink(url: String): Boolean {
        val appLinkUrls: List<String> = RewardSDKAdModule.getAppLinkUrls()
        if (appLinkUrls.isNotEmpty()) {
            for (scheme in appLinkUrls) {
                if (url.contains(scheme)) {
                    val appLinkIntent = Intent(Intent.ACTION_VIEW)
                    appLinkIntent.data = Uri.parse(url)
                    // NEW_TASK allows the launch from a context that is not an Activity, such as
                    // an application context.
                    appLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    try {
                        context.startActivity(appLinkIntent)
                        return true
                    } catch (e: Exception) {
                        Logger.error(tag, "Cannot open this URL style [$url]")
                    }
                    // This is reached only after a matching launch threw an exception.
                    return false
                }
            }
        }
        return false
    }

    /**
     * This yields true only when the URL uses the external-jump scheme and the activity started
     * without an exception.
     */
    private fun openExternalJump(url: String) =
        if (RakutenRewardExternalJumpActivity.isExternalJumpScheme(url)) {
            try {
                context.startActivity(RakutenRewardExternalJumpActivity.newIntent(context, url))
                true
            } catch (e: Exception) {
                Logger.logException(tag, "Unable to launch ExternalJumpActivity [$url]", e)
                false
            }
        } else {
            false
        }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.debug(tag, "Page Finished: $url")
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        SdkModuleApi.sendWebHttpError("error-web-$tag", errorResponse, request)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        SdkModuleApi.sendWebError("error-web-$tag", error, request)
    }

    /**
     * The base implementation cancels the load, so the page is not shown after an SSL error; the
     * error is still reported.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        SdkModuleApi.sendWebSslError("error-web-$tag", error, view)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        Logger.debug(tag, "shouldOverrideUrlLoading [$url]")
        // Only GET requests are intercepted, so a null request or a POST always loads in the
        // WebView.
        if (request != null && "GET" == request.method) {
            val requestUrl = request.url.toString()
            // The short-circuit means openAppLink runs only when the external jump did not handle
            // the URL.
            if (openExternalJump(requestUrl) || openAppLink(requestUrl)) {
                return true
            } else {
                // Returning true after opening the mini browser stops the WebView from loading the
                // same URL itself.
                if (ResourceHelper.isOpenTarget(requestUrl)) {
                    UIHelper.openMiniBrowser(context, requestUrl)
                    return true
                }
            }
        }
        // Returning false lets the WebView load the URL normally.
        return false
    }
}
