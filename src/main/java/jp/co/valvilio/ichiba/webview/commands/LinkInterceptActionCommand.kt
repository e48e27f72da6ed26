/*
 * A sealed marker implemented by DialogCommand and ScreenCommand, so that a when over
 * link-intercept results can be exhaustive.
 */
package jp.co.valvilio.ichiba.webview.commands

sealed interface LinkInterceptActionCommand
