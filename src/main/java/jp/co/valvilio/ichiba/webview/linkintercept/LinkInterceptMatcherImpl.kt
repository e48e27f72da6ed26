/*
 * Picks a LinkInterceptAction for a URL from config rules. Rules are tried in order and the first
 * whose expression finds a match in the URL decides the result. An item-detail result needs a
 * non-empty last URL and a first capture group not in the whitelisted domains; other results with
 * from-patterns need the last URL to match one of them.
 */
package jp.co.valvilio.ichiba.webview.linkintercept

import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import jp.co.valvilio.android.config.manager.ConfigManager

/**
 * Concrete Link Intercept Matcher implement class.
 */
internal class LinkInterceptMatcherImpl @Inject constructor(
    private val configManager: ConfigManager
) :
    LinkInterceptMatcher {

    /**
     * Read once at construction, unlike the rules, which are read on every call; an absent config
     * gives an empty list.
     */
    private val exclusions: List<String> =
        configManager.config?.whitelistedDomains ?: ArrayList()

    override fun matchAction(url: String?, lastUrl: String?): LinkInterceptAction {
        if (TextUtils.isEmpty(url)) {
            return LinkInterceptAction.NONE
        }

        // Stays NONE when config or its rule list is absent or no rule matches.
        var linkInterceptAction: LinkInterceptAction = LinkInterceptAction.NONE
        val webviews = configManager.config?.linkInterceptor?.webview
        if (webviews != null) {
            for (model in webviews) {
                val matcher: Matcher = Pattern.compile(model.regularExpression).matcher(url)
                // Rules with an empty expression never match.
                if (TextUtils.isEmpty(model.regularExpression) || !matcher.find()) {
                    continue
                }

                linkInterceptAction = LinkInterceptAction.fromAction(model.action)
                // Item-detail results skip the from-pattern check entirely.
                if (linkInterceptAction == LinkInterceptAction.ITEMDETAIL &&
                    (TextUtils.isEmpty(lastUrl) || exclusions.contains(matcher.group(1)))
                ) {
                    linkInterceptAction = LinkInterceptAction.NONE
                } else {
                    val regularExpressionFrom = model.regularExpressionFrom
                    if (regularExpressionFrom != null) {
                        for (exceptionalRegExp in regularExpressionFrom) {
                            // Reset before each pattern so only a match restores the rule's
                            // action; a null lastUrl ends as NONE, while an empty pattern list
                            // keeps the action.
                            linkInterceptAction = LinkInterceptAction.NONE
                            if (lastUrl != null && Pattern.compile(exceptionalRegExp).matcher(lastUrl).find()) {
                                linkInterceptAction = LinkInterceptAction.fromAction(model.action)
                                break
                            }
                        }
                    }
                }
                // Stops after the first matching rule even when its result became NONE, so later
                // rules are never tried.
                break
            }
        }

        return linkInterceptAction
    }
}
