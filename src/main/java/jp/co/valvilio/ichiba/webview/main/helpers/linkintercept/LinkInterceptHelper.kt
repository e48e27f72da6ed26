/*
 * Contract for turning an intercepted url into a screen transition, or null.
 */
package jp.co.valvilio.ichiba.webview.main.helpers.linkintercept

import jp.co.valvilio.ichiba.webview.commands.ScreenTransitionCommand

interface LinkInterceptHelper {
    fun resolveCommand(url: String?, lastUrl: String?): ScreenTransitionCommand?
}
