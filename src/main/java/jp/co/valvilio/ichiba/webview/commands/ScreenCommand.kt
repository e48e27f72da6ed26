/*
 * Navigation results of link interception: home, item, external browser or shop top.
 * ExternalBrowser alone requires a non-null URL, and the in-app targets also carry
 * transition-tracking data.
 */
package jp.co.valvilio.ichiba.webview.commands

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam

sealed class ScreenCommand : LinkInterceptActionCommand {
    class HomeScreen(val transitionParam: TransitionTrackerParam) : ScreenCommand()

    class ItemScreen(
        val url: String?,
        val transitionParam: TransitionTrackerParam
    ) : ScreenCommand()

    class ExternalBrowser(
        val url: String
    ) : ScreenCommand()

    class ShopTop(
        val url: String?,
        val transitionParam: TransitionTrackerParam
    ) : ScreenCommand()
}
