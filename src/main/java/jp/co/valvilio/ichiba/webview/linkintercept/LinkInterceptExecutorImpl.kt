/*
 * Turns a navigation URL into a UI command. The matcher chooses an action from the URL and the
 * previous URL, and resolveCommand maps that action to a screen, dialog or external-browser
 * command, or to null when nothing is produced. Home links depend on a stored flag. Tracker params
 * carry the URL as referrer, event type "pv" and a "link_intercept" target_ele.
 */
package jp.co.valvilio.ichiba.webview.linkintercept

import android.app.Application
import android.net.Uri
import javax.inject.Inject
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerActionType
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.item.analytics.rat.withRtgFromUrl
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.webview.commands.DialogCommand
import jp.co.valvilio.ichiba.webview.commands.LinkInterceptActionCommand
import jp.co.valvilio.ichiba.webview.commands.ScreenCommand
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * Link Intercept Executor Impl.
 */
internal class LinkInterceptExecutorImpl @Inject constructor(
    application: Application,
    private val linkInterceptMatcher: LinkInterceptMatcher
) :
    LinkInterceptExecutor {

    /**
     * Created once per executor from the application context; isHomeEnabled is read on every HOME
     * resolution, so later changes to the flag still apply.
     */
    private val linkInterceptPreference: LinkInterceptPreference
        = LinkInterceptPreference(application)

    override fun resolveCommand(
        url: String?,
        lastUrl: String?
    ): LinkInterceptActionCommand? {
        // The matcher returns NONE for a null or empty url, so such input ends in the NONE branch
        // and yields null.
        val matchedAction = linkInterceptMatcher.matchAction(url, lastUrl)

        return when (matchedAction) {
            LinkInterceptAction.EXT_BROWSER -> {
                // If WebViewHelper.addScid returns null, the external browser command gets an
                // empty string instead.
                val browseUrl = WebViewHelper.addScid(url, "browser_from_android", true) ?: ""
                ScreenCommand.ExternalBrowser(browseUrl)
            }
            LinkInterceptAction.SHOP_TOP -> {
                val rakutenShopUri = Uri.parse(url)
                // Only the exact value "true" skips, e.g. "?skipIntercept=true" gives null while
                // "?skipIntercept=1" still opens the shop top.
                val needSkip = rakutenShopUri.getQueryParameter("skipIntercept") == "true"
                if (needSkip) {
                    null
                } else {
                    ScreenCommand.ShopTop(
                        url,
                        TransitionTrackerParam().apply { this.url = url }
                    )
                }
            }
            LinkInterceptAction.HOME -> {
                // The preference defaults to false, so until it is set true a home link shows a
                // dialog with the url instead of the home screen.
                if (linkInterceptPreference.isHomeEnabled) {
                    ScreenCommand.HomeScreen(buildTransitionParam(TransitionTrackerParam(), url))
                } else {
                    DialogCommand.ShowDialog(
                        url, buildTransitionParam(TransitionTrackerParam(), url)
                    )
                }
            }
            LinkInterceptAction.ITEMDETAIL -> {
                // Here the tracker param gets url, referrer url and target_ele "link_intercept."
                // plus the OPEN type's action, before withRtgFromUrl is applied.
                ScreenCommand.ItemScreen(
                    url, buildTransitionParam(
                        TransitionTrackerParam().apply { this.url = url },
                        url,
                        RatClickTrackerActionType.OPEN
                    ).withRtgFromUrl(url)
                )
            }
            LinkInterceptAction.NONE -> {
                Logger.info("LinkIntercept None matched")
                null
            }
            // The error dialog is returned for any url that matched an ERROR rule.
            LinkInterceptAction.ERROR -> DialogCommand.ErrorDialog
        }
    }

    /**
     * Mutates and returns the given instance; target_ele is "link_intercept" with no type, or
     * "link_intercept." followed by type.action when a type is passed.
     */
    fun buildTransitionParam(
        transitionParam: TransitionTrackerParam,
        ref: String?,
        type: RatClickTrackerActionType? = null
    ): TransitionTrackerParam {
        return transitionParam.apply {
            this.referrer = ref
            this.eventType = "pv"
            this.putParam(
                "target_ele",
                "link_intercept" + if (type != null) ".${type.action}" else ""
            )
        }
    }

}
