/*
 * Spots cart, item and purchase-complete links in a WebView and reloads them with tracking query
 * parameters added. intercept checks the URL against fixed patterns and UrlHelper's cached
 * purchase-complete test, then returns at once. A coroutine then fetches advertising ID info, asks
 * AdjustTracker for sandbox mode and loads the rebuilt URL into the same WebView.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.url.UrlHelper
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.containsEither
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ConfigApi
import unnamed.LinkInterceptor.LinkInterceptorParam

class TrackingLinkInterceptorImpl(
    private val context: Context,
    private val webViewRepository: ConfigApi,
    private val adjustTracker: AdjustTracker,
    private val urlHelper: UrlHelper,
) : TrackingLinkInterceptor {

    /**
     * Serializes callers on this instance, but the launched load runs outside the lock, after the
     * method has returned.
     */
    @Synchronized
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptorParam
    ): Boolean {

        Logger.d("intercept: $extraParams")
        val url = extraParams.url ?: return false
        val scid = extraParams.scid
        var intercepted = false

        // These are parameters added below, so a URL this method already rewrote and loaded passes
        // through unchanged.
        if (url.containsEither("grp15_p", "grp15_adid")) {
            return intercepted
        }

        // DI/GWP Cart link
        val diGwpUrlRegex = Regex(
            "^(http|https)://item.shop.example/.*|" +
                "^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/rms/mall/bss/(cartall|cartempty)/.*"
        )
        // filter coupon link
        val itemCouponRegex = Regex("^(http|https)://item.shop.example/.*/c/.*")
        if (url.matches(diGwpUrlRegex) and url.matches(itemCouponRegex).not()
        ) {
            Logger.d("intercepted")
            intercepted = true
        } else if (urlHelper.isPurchaseCompleteUrlFromCache(url)) {
            // Purchase Complete
            Logger.d("intercepted")
            intercepted = true
        }

        if (intercepted) {
            scope.launch {
                // Any failure is swallowed here and leads to an advertising ID of 0.
                val result = try {
                    webViewRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam())
                } catch (e: Throwable) {
                    null
                }
                // grp15_sb is 1 when adjustTracker reports sandbox mode, otherwise 2.
                val trackingUrl = Uri.parse(url).buildUpon()
                    .appendQueryParameter(
                        "grp15_sb", if (adjustTracker.isSandboxMode(context)) "1" else "2"
                    )
                    .appendQueryParameter(
                        "grp15_adid",
                        when {
                            // The real ID is sent only when limit-ad-tracking is explicitly false;
                            // a null result, a true flag or a null ID give 0.
                            result?.isLimitAdTrackingEnabled == false -> result.id ?: "0"
                            else -> "0"
                        }
                    )
                    .appendQueryParameter("grp15_p", context.packageName)
                    .appendOrIgnoreScid(scid).build().toString()
                webView.loadUrl(trackingUrl)
            }
        }

        return intercepted
    }

    private val scope = CoroutineScope(Job() + Dispatchers.Main)
}
