package jp.co.valvilio.ichiba.webview.linkintercept

/**
 * Intercept matcher which match url to [LinkInterceptAction].
 */
interface LinkInterceptMatcher {
    /**
     * Match [url] against link intercept rules and returns matched action.
     *
     * @param url in context
     * @param lastUrl last url
     * @return local url intercept
     */
    fun matchAction(url: String?, lastUrl: String?): LinkInterceptAction
}
