/*
 * Turns a URL that the web view is about to open, together with its referrer, into a screen
 * transition command. It asks the matcher which intercept action applies and maps each action to
 * one command. Home and item detail commands carry a TransitionTrackerParam filled in by
 * addTrackingParams. The home case also reads LinkInterceptPreference to choose between going
 * straight home and showing a confirmation dialog first. A null result means the URL is not
 * intercepted.
 */
package jp.co.valvilio.ichiba.webview.main.helpers

import android.app.Application
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerActionType
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.item.rat.addRtgIfAvailable
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.webview.commands.Dialogs
import jp.co.valvilio.ichiba.webview.commands.ScreenTransitionCommand
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptAction
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcher
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptPreference

class LinkInterceptExecutor(application: Application, val linkInterceptMatcher: LinkInterceptMatcher) {
    /**
     * Created once per executor from the application context, and read only in the HOME branch to
     * decide whether the home dialog is skipped.
     */
    private val preference = LinkInterceptPreference(application)

    fun resolveCommand(url: String?, referrer: String?): ScreenTransitionCommand? {
        // The when is used as an expression over an enum with no else branch, so it must cover
        // every LinkInterceptAction; adding an action means adding a branch here.
        return when (linkInterceptMatcher.match(url, referrer)) {
            LinkInterceptAction.EXT_BROWSER -> {
                // Takes the browser_from_android query parameter from the intercepted URL, and
                // orEmpty turns a missing value into an empty string.
                val ichibaUrl =
                    WebViewHelper.getQueryParam(url, "browser_from_android", true).orEmpty()
                ScreenTransitionCommand.OpenChat(ichibaUrl)
            }
            LinkInterceptAction.HOME -> {
                if (preference.shouldSkipHomeDialog()) {
                    // When the dialog is skipped, the user goes straight home with a tracker
                    // holding the URL, event type pv and target_ele link_intercept.
                    ScreenTransitionCommand.HomeScreen(
                        TransitionTrackerParam().let {
                            addTrackingParams(it, url)
                        }, true
                    )
                } else {
                    ScreenTransitionCommand.ShowDialog(
                        Dialogs.LinkInterceptHomeDialog(
                            url,
                            addTrackingParams(TransitionTrackerParam(), url)
                        )
                    )
                }
            }
            LinkInterceptAction.ERROR -> {
                ScreenTransitionCommand.ShowDialog(Dialogs.LinkInterceptErrorDialog)
            }
            LinkInterceptAction.ITEMDETAIL -> {
                ScreenTransitionCommand.ItemScreen(
                    url,
                    TransitionTrackerParam()
                        .let {
                            // Only this branch passes a sub action, so target_ele becomes
                            // link_intercept followed by a dot and OPEN's action, and the same
                            // tracker then goes to addRtgIfAvailable with the URL.
                            addTrackingParams(it, url, RatClickTrackerActionType.OPEN)
                        }.also { it.addRtgIfAvailable(url) }
                )
            }
            // null.also logs before the function returns, so an unmatched URL produces a log line
            // and no command.
            LinkInterceptAction.NONE -> return null.also {
                Logger.logInfo("LinkIntercept None matched")
            }
        }
    }

    /**
     * Mutates and returns the tracker it is given, which lets callers chain it inside let. For
     * example, a null subActionType gives target_ele link_intercept, and a sub action whose action
     * is x gives link_intercept.x.
     */
    private fun addTrackingParams(
        tracker: TransitionTrackerParam,
        url: String?,
        subActionType: RatClickTrackerActionType? = null
    ): TransitionTrackerParam = tracker.apply {
        setUrl(url)
        setEventType("pv")
        addParameter(
            "target_ele",
            if (subActionType == null) {
                "link_intercept"
            } else {
                "link_intercept.${subActionType.action}"
            }
        )
    }
}
