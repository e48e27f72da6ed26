/*
 * Actions a screen is told to perform, with one subclass for each action. It covers the same
 * targets as ScreenCommand and adds dialogs, activity results, full-screen launches, settings and
 * downloads. These actions let navigation and other UI work travel as a single command type.
 */
package jp.co.valvilio.ichiba.webview.commands

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.webview.main.helpers.FileInfo

sealed class ScreenTransitionCommand {
    class HomeScreen(
        val transitionParam: TransitionTrackerParam,
    ) : ScreenTransitionCommand()

    class ItemScreen(
        val url: String?,
        val transitionParam: TransitionTrackerParam
    ) : ScreenTransitionCommand()

    /**
     * Wraps a Dialogs value, so dialogs travel through the same command type as navigation.
     */
    class ShowDialog(
        val dialog: Dialogs
    ) : ScreenTransitionCommand()

    class StartActivityForResult(val requestCode: Int) : ScreenTransitionCommand()

    class ExternalBrowser(val url: String, val finishActivity: Boolean) :
        ScreenTransitionCommand()

    class LaunchFullScreen(
        val url: String,
        val isFromLinkIntercept: Boolean
    ) : ScreenTransitionCommand()

    object LaunchSetting : ScreenTransitionCommand()

    class StartDownload(val fileInfo: FileInfo) : ScreenTransitionCommand()

    class ShopTop(
        val url: String?,
        val transitionParam: TransitionTrackerParam
    ) : ScreenTransitionCommand()
}
