/*
 * Dialog results of link interception: a dialog for a URL together with its transition-tracking
 * data, or an error dialog with no data.
 */
package jp.co.valvilio.ichiba.webview.commands

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam

sealed class DialogCommand : LinkInterceptActionCommand {
    class ShowDialog(val url: String?, val transitionParam: TransitionTrackerParam) :
        DialogCommand()

    object ErrorDialog : DialogCommand()
}
