/*
 * Asks the injected executor how to handle an intercepted url and converts its dialog or screen
 * command into the matching screen transition command, passing null through unchanged.
 */
package jp.co.valvilio.ichiba.webview.main.helpers.linkintercept

import javax.inject.Inject

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.webview.commands.DialogCommand
import jp.co.valvilio.ichiba.webview.commands.Dialogs
import jp.co.valvilio.ichiba.webview.commands.ScreenCommand
import jp.co.valvilio.ichiba.webview.commands.ScreenTransitionCommand
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutor

class LinkInterceptHelperImpl @Inject constructor(
    private val executor: LinkInterceptExecutor,
) : LinkInterceptHelper {

    override fun resolveCommand(url: String?, lastUrl: String?): ScreenTransitionCommand? {
        // lastUrl goes to the executor and also sets the external browser flag, which is true only
        // when there is no previous url.
        return when (val command = executor.resolveCommand(url, lastUrl)) {
            DialogCommand.ErrorDialog -> ScreenTransitionCommand.ShowDialog(Dialogs.LinkInterceptErrorDialog)
            is DialogCommand.ShowDialog -> ScreenTransitionCommand.ShowDialog(
                Dialogs.LinkInterceptHomeDialog(command.url,
                    command.transitionParam)
            )
            is ScreenCommand.ExternalBrowser -> ScreenTransitionCommand.ExternalBrowser(command.url,
                lastUrl == null)
            is ScreenCommand.HomeScreen -> ScreenTransitionCommand.HomeScreen(command.transitionParam)
            is ScreenCommand.ItemScreen -> ScreenTransitionCommand.ItemScreen(command.url,
                command.transitionParam)
            is ScreenCommand.ShopTop -> ScreenTransitionCommand.ShopTop(command.url,
                TransitionTrackerParam().apply {
                    // The shop top tracker carries the url passed in, not the executor's
                    // command.url.
                    this.url = url
                })
            // No command from the executor means no transition.
            null -> null
        }
    }
}
