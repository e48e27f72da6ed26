package jp.co.valvilio.ichiba.webview.linkintercept

import jp.co.valvilio.ichiba.webview.commands.LinkInterceptActionCommand

/**
 * Executor which resolve link intercept url.
 */
interface LinkInterceptExecutor {

    /**
     * Resolve [LinkInterceptActionCommand] for given [url] and [lastUrl].
     *
     * @param url url
     * @param lastUrl last url
     * @return [LinkInterceptActionCommand] for given url
     */
    fun resolveCommand(url: String?, lastUrl: String?): LinkInterceptActionCommand?
}
