/*
 * Decides whether a URL about to load in a web view should be handled natively instead, using
 * remotely fetched app-info config. intercept asks getAction, which fetches the config and picks
 * the first web-view element whose regular expression matches the URL and whose optional "from"
 * patterns match the previous URL. intercept then acts on that element's action: it opens an
 * external browser or an item, shop or content screen, shows a home or error dialog, or starts a
 * logout. The create… helpers build the tracking params that go into each navigator param. A true
 * result means the link was handled here; false lets the web view carry on loading it.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import java.util.regex.Pattern
import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.feature.webview.linkintercept.LinkInterceptPreferences
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.WebViewElement
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.UriKt
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ConfigApi
import unnamed.LinkInterceptor
import jp.co.valvilio.android.R
import unnamed.StyleResourceIds

/**
 * Open, with an open getAction, so the config lookup can be replaced; both preference objects are
 * built from the given context at construction.
 */
open class RemoteConfigLinkInterceptorImpl(
    context: Context,
    private val navigatorFactory: NavigatorFactory,
    private val webViewRepository: ConfigApi,
    private val sessionManager: SessionManager
) : RemoteConfigLinkInterceptor {
    /**
     * Has its own Job and runs launched work on the main dispatcher; in this class only the logout
     * branch launches into it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Supplies the endpoint passed to the app-info config request in getAction.
     */
    private val appEnvironmentPreferences = AppEnvironmentPreferences(context)
    /**
     * Holds the flag read by isSkipGoToHomeDialog.
     */
    private val linkInterceptPreferences = LinkInterceptPreferences(context)

    /**
     * Page-view param for going home: the intercepted web URL becomes the referrer, not the url,
     * and the target element is the companion's TARGET_ELEMENT.
     */
    @VisibleForTesting
    fun createGoToHomeTransitionTrackingParam(url: String?) =
        transitionTrackingParam {
            eventType = EventType.PageView
            referrer = url
            targetElement = TARGET_ELEMENT
        }

    /**
     * Carries the URL as an entry keyed "url" instead of setting the url field.
     */
    @VisibleForTesting
    fun createOpenContentsTransitionTrackingParam(url: String?) =
        transitionTrackingParam {
            putIfExists("url", url)
        }

    @VisibleForTesting
    fun createOpenItemScreenTransitionTrackingParam(
        itemUrl: String?,
        lastUrl: String?
    ): TrackingParam {
        // Parsed only to read the "rtg" query parameter below.
        val itemUri = Uri.parse(itemUrl)

        return transitionTrackingParam {
            eventType = EventType.PageView
            url = itemUrl
            referrer = lastUrl
            targetElement = TrackingUtil.createTargetElement(TARGET_ELEMENT, "Open")
            // The custom-parameter block is added only when "rtg" is present, e.g.
            // ".../item/1?rtg=3" gives rtg=3 in the custom parameters, while a URL without it
            // gives none.
            itemUri.getQueryParameter("rtg")?.also { rankingPosition ->
                customParameter {
                    putIfExists("rtg", rankingPosition)
                }
            }
        }
    }

    @VisibleForTesting
    fun createOpenOneClickSDKClickTrackingParam(url: String) = trackingParam {
        actionType = ActionType.Click
        eventType = EventType.Click
        targetElement = TrackingUtil.createTargetElement("mno_intercept", ActionType.Tap.value)
        this.url = url
    }

    @VisibleForTesting
    fun createOpenShopTopTransitionTrackingParam(url: String?) = transitionTrackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        this.url = url
    }

    @VisibleForTesting
    fun createOpenShopTopicsTransitionTrackingParam(url: String?) =
        transitionTrackingParam {
            this.url = url
        }

    /**
     * Synchronized on this instance, so calls from several threads run one at a time, including
     * the config lookup in getAction.
     */
    @Synchronized
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        Logger.d("intercept: $extraParams")
        val url = extraParams.url
        val lastUrl = extraParams.lastUrl
        val navParam = extraParams.navParam

        // With no URL there is nothing to match, so the web view loads as usual.
        if (url == null) return false

        // Handled branches fall through to return true; None, Logout, an opted-out shop link and
        // any other action return false early.
        when (val action = getAction(url, lastUrl)) {
            is WebViewElement.Action.OpenExternalBrowser -> {
                // For URLs under the chat host, scid is set to "browser_from_android" before
                // opening; any other URL opens unchanged.
                val browserUrl = if (
                    url.startsWith("https://chat.faq.example/")
                ) {
                    Uri.parse(url)
                        .buildUpon()
                        .appendOrReplaceScid("browser_from_android")
                        .build()
                        .toString()
                } else url
                // If the fragment has no context or the navigator or intent is missing, nothing
                // opens but intercept still returns true, so the web view does not load the URL
                // either.
                fragment.context?.let { context ->
                    navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createExternalBrowserIntent(
                            context,
                            WebViewNavigatorParam(url = browserUrl)
                        )
                        ?.also {
                            context.startActivity(it)
                            // The hosting activity is finished when there was no previous URL or
                            // when the config's closeWebView is set.
                            if (lastUrl == null || action.closeWebView) {
                                fragment.activity?.finish()
                            }
                        }
                }
            }

            WebViewElement.Action.GoToHome -> {
                // Both paths use the same tracking param; the preference only decides whether the
                // user is asked first.
                if (isSkipGoToHomeDialog()) {
                    fragment.onHomeTransition(createGoToHomeTransitionTrackingParam(url))
                } else {
                    fragment.showHomeScreenDialog(url, createGoToHomeTransitionTrackingParam(url))
                }
            }

            WebViewElement.Action.Logout -> {
                // Logout runs in the background while the false return lets the web view go on
                // loading the URL.
                scope.launch {
                    sessionManager.logout()
                }
                return false
            }

            WebViewElement.Action.OpenItemDetail -> {
                // Opens the item screen on top; the web view's activity stays in the stack.
                fragment.context?.let { context ->
                    navigatorFactory.get(ItemNavigator::class.java)
                        ?.let { navigator ->
                            navigator.createIntent(
                                context,
                                ItemNavigatorParam(
                                    itemUrl = url,
                                    transitionTrackingParam = createOpenItemScreenTransitionTrackingParam(
                                        url,
                                        lastUrl
                                    )
                                )
                            )?.also {
                                context.startActivity(it)
                            }
                        }
                }
            }

            WebViewElement.Action.RedirectItemDetail -> {
                fragment.context?.let { context ->
                    val entryPoint = if (navParam?.isFromDisplayAds == true) {
                        ItemNavigator.EntryPoint.DisplayAd
                    } else null

                    navigatorFactory.get(ItemNavigator::class.java)
                        ?.let { navigator ->
                            val trackingParam = createOpenItemScreenTransitionTrackingParam(
                                url,
                                lastUrl
                            )
                            navigator.createIntent(
                                context,
                                ItemNavigatorParam(
                                    itemUrl = url,
                                    entryPoint = entryPoint ?: ItemNavigator.EntryPoint.Unknown,
                                    transitionTrackingParam = trackingParam
                                )
                            )
                        }?.also {
                            // Started from the activity rather than the context so the transition
                            // can be suppressed and the activity finished.
                            fragment.activity?.apply {
                                it.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                                )
                                startActivity(it)
                                // Together with FLAG_ACTIVITY_NO_ANIMATION this makes the item
                                // screen appear with no transition.
                                overridePendingTransition(0, 0)
                                // For display ads the web activity is finished, so the item screen
                                // replaces it; otherwise it stays below.
                                if (entryPoint != null) {
                                    finish()
                                }
                            }
                        }
                }
            }

            WebViewElement.Action.OpenShopTop -> {
                // A skipIntercept value of "true", in any letter case, lets the web view load the
                // shop page itself.
                if ("true".equalsIgnoreCase(UriKt.parseCatching(url)?.getQueryParameter("skipIntercept"))) {
                    return false
                }
                fragment.context?.let { context ->
                    navigatorFactory.get(ShopNavigator::class.java)
                        ?.let { navigator ->
                            val trackingParam = createOpenShopTopTransitionTrackingParam(url)
                            navigator.createIntent(
                                context,
                                ShopNavigatorParam(
                                    shopUrl = url,
                                    transitionTrackingParam = trackingParam
                                )
                            )?.also {
                                context.startActivity(it)
                            }
                        }
                }
            }

            WebViewElement.Action.OpenShopTopicsList -> {
                // Same opt-out as for shop top.
                if ("true".equalsIgnoreCase(UriKt.parseCatching(url)?.getQueryParameter("skipIntercept"))) {
                    return false
                }
                val shopId = runCatching {
                    Uri.parse(url).pathSegments.getOrNull(0)
                }.getOrNull()
                fragment.context?.let { context ->
                    navigatorFactory.get(ShopNavigator::class.java)
                        ?.let { navigator ->
                            val trackingParam = createOpenShopTopicsTransitionTrackingParam(url)
                            navigator.createIntent(
                                context,
                                ShopNavigatorParam(
                                    entryPoint = Node.ShopTopics,
                                    shopId = shopId?.toLongOrNull(),
                                    shopUrl = url,
                                    transitionTrackingParam = trackingParam

                                )
                            )
                        }?.also {
                            context.startActivity(it)
                        }
                }
            }

            WebViewElement.Action.OpenContentsPage -> {
                // The URL goes to the content-page screen both as contentUrl and inside its
                // tracking params.
                fragment.context?.let { context ->
                    navigatorFactory.get(ContentPageNavigator::class.java)
                        ?.let { navigator ->
                            navigator.createIntent(
                                context,
                                ContentPageNavigatorParam(
                                    contentUrl = url,
                                    transitionParams = createOpenContentsTransitionTrackingParam(url)
                                )
                            )
                        }?.also { context.startActivity(it) }
                }
            }

            WebViewElement.Action.ShowError -> {
                fragment.context?.let { context ->
                    if (fragment.isResumed) {
                        showErrorDialog(context)
                    }
                }
            }

            // None, like any action without a branch, leaves the load to the web view.
            WebViewElement.Action.None -> {
                return false
            }

            else -> return false
        }
        Logger.d("intercepted")
        return true
    }

    /**
     * Called directly rather than in a coroutine, so the config request runs on the thread that
     * called intercept; a null response or no matching element yields None.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun getAction(url: String, lastUrl: String?): WebViewElement.Action =
        webViewRepository.getAppInfoConfig(
            AppInfoConfigParam(
                appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint
            )
        )?.let { response ->
            response.getWebView()
                ?.filterNotNull()
                ?.mapNotNull {
                    // Elements without a regex are dropped; config order is kept, so the earliest
                    // matching element wins.
                    val regularExpression = it.regularExpression ?: return@mapNotNull null
                    val matcher = Pattern.compile(regularExpression).matcher(url)
                    if (regularExpression.isNotBlank() && matcher.find()) {
                        it
                    } else {
                        null
                    }
                }?.firstOrNull { element ->
                    val regularExpressionFromUrlList = element.regularExpressionFrom
                    (
                        regularExpressionFromUrlList == null ||
                            (
                                lastUrl != null &&
                                    regularExpressionFromUrlList
                                        .filterNotNull()
                                        .any { pattern ->
                                            Pattern.compile(pattern).matcher(lastUrl).find()
                                        }
                                )
                        )
                }?.let { element ->
                    var action = element.getAction()
                    // The element chosen above is the first URL match whose regularExpressionFrom
                    // is null or, when lastUrl exists, has any pattern found in lastUrl; a
                    // non-null list never qualifies without lastUrl. Only the two item actions get
                    // the extra checks below.
                    if (action in listOf(
                            WebViewElement.Action.OpenItemDetail,
                            WebViewElement.Action.RedirectItemDetail
                        )
                    ) {
                        action = element.regularExpression?.let { expression ->
                            val urlMatcher = Pattern.compile(expression).matcher(url)
                            val basketUnuseShopUrls = response.getBasketUnuseShopUrls()

                            // With no previous URL, item links are left to the web view.
                            if (lastUrl.isNullOrEmpty()) {
                                WebViewElement.Action.None
                            } else if (
                                runCatching {
                                    // runCatching turns a failure such as a pattern with no group
                                    // 1 into false, so the item action is kept.
                                    urlMatcher.find() && basketUnuseShopUrls?.contains(urlMatcher.group(1)) == true
                                }.getOrDefault(false)
                            ) {
                                WebViewElement.Action.None
                            } else {
                                action
                            }
                        } ?: WebViewElement.Action.None
                    }
                    // Non-item actions pass through unchanged.
                    action
                }
        } ?: WebViewElement.Action.None

    /**
     * Reads the preference on each call, so a change takes effect on the next GoToHome link.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    fun isSkipGoToHomeDialog() = linkInterceptPreferences.skipGoToHomeDialog

    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    fun showErrorDialog(context: Context) {
        // Not cancelable, so the OK button, whose listener does nothing beyond the default
        // dismissal, is the only way to close it.
        AlertDialog.Builder(context, StyleResourceIds.Theme_Ichiba_AlertDialog_Confirmation)
            .setMessage(R.string.link_intercept_error_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    companion object {
        /**
         * Target element for the home and item-open tracking params.
         */
        const val TARGET_ELEMENT = "link_intercept"
    }
}
