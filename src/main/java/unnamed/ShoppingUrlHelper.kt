/*
 * Decides which web view share parameters and domains are allowed, whether a URL marks a completed
 * purchase, whether a URL is a cart or cart login page, and whether a cart button should show. The
 * config-based checks ask configRepository for the app-info config at the current environment's
 * endpoint. The sharing checks fall back to the web view config only when the app-info value is
 * null. An exception from either fetch is caught by runCatching and treated as a missing value, so
 * the result becomes an empty allow list. The cart checks use only fixed patterns and do not
 * suspend.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.url.UrlHelper
import jp.co.valvilio.lib.util.StringUtil
import jp.co.valvilio.lib.util.trimSpaces

class ShoppingUrlHelper(
    context: Context,
    private val configRepository: ConfigRepository,
    private val webViewRepository: ConfigApi,
) : UrlHelper {

    private val appEnvironmentPreferences = AppEnvironmentPreferences(context)

    override suspend fun filterWebViewSharingParams(inParams: Set<String>): Set<String> {
        // The parameter list arrives as one comma-separated string, which is split on commas
        // together with the whitespace around them; for example "a , b,c" yields {a, b, c}.
        val webViewShareParamsFromAppInfoConfig = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(
                    appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint,
                ),
                false
            )?.getWebViewShareParameterWhiteList()?.parameter
                ?.trimSpaces(true)
                ?.split(Regex("\\s*,\\s*"))
                ?.toSet()
        }.getOrNull()

        // The web view config is fetched only when the app-info result is null, that is, when it
        // is missing or its fetch failed.
        val webViewShareParamsFromWebViewConfig = if (webViewShareParamsFromAppInfoConfig != null)
            null
        else runCatching {
            configRepository.getWebViewConfig()?.webViewShareParameterWhitelist?.toSet()
        }.getOrNull()

        // Keeps only the entries of inParams that are in the chosen list; for example, inParams
        // {a, x} with list {a, b} gives {a}, and with no list at all nothing is kept.
        return inParams.intersect(
            webViewShareParamsFromAppInfoConfig ?: webViewShareParamsFromWebViewConfig ?: setOf()
        )
    }

    override fun isCartLoginUrl(url: String?): Boolean {
        url ?: return false
        // matches requires the whole URL to fit the pattern, so only pages under the cart login
        // path on that host count.
        return Regex("https://grp02.id.shop.example/rms/nid/.*").matches(url)
    }

    /**
     * Is URL a cart?
     */
    override fun isCartUrl(url: String): Boolean {
        url ?: return false
        // The URL counts as a cart page if it fully matches any of four patterns: the basket host
        // with an optional t-prefixed subdomain, the cart host, numbered lnd cart hosts, or the
        // cart's custom 404 page.
        return Regex("^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/rms/mall/bss/(cartall|cartempty)/.*").matches(url)
                || Regex("https://sp.cart.step.shop.example/(cartall|cartempty|cart).*").matches(url)
                || Regex("^https://lnd[0-9]\\.(sp)?\\.cart\\.step\\.shop\\.example/cart.*").matches(url)
                || Regex("^https://(lnd[0-9]\\.)?sp\\.cart\\.step\\.shop\\.example/custom_error/404\\.html").matches(url)
    }

    override suspend fun isPurchaseCompleteUrl(url: String?): Boolean {
        url ?: return false
        // A failed fetch becomes a null response, so no commit-order URLs are passed on.
        val appInfoConfigResult: AppInfoConfigResponse? = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(
                    appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint
                ),
                false
            )
        }.getOrNull()
        val commitOrderUrls = appInfoConfigResult?.getReviewRating()?.getCommitOrderUrl()
        // The URL is tested against the commit-order URLs from the config's review-rating section.
        return StringUtil.containsElementStartswith(commitOrderUrls, url)
    }

    override fun isPurchaseCompleteUrlFromCache(url: String?): Boolean {
        url ?: return false
        // This version does not suspend, reads through webViewRepository, and catches no
        // exceptions; a null config returns false.
        val cachedAppInfoConfig = webViewRepository
            .getAppInfoConfig(
                AppInfoConfigParam(appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint)
            ) ?: return false
        return StringUtil.containsElementStartswith(
            cachedAppInfoConfig
                .getReviewRating()
                ?.getCommitOrderUrl(),
            url
        )
    }

    override suspend fun isWebViewSharingWhitelistDomain(domain: String): Boolean {
        // An empty domain returns false before any config is fetched.
        if (domain.isNullOrEmpty()) return false

        val webViewShareDomainWhiteList = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(
                    appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint,
                ),
                false
            )?.getWebViewShareDomainWhitelist()?.domain
                ?.trimSpaces(true)
                ?.split(Regex("\\s*,\\s*"))
        }.getOrNull()

        val webViewShareDomainWhiteListFromWebViewConfig = if (webViewShareDomainWhiteList != null)
            null
        else runCatching {
            configRepository.getWebViewConfig()?.webViewShareDomainWhitelist
        }.getOrNull()

        return (webViewShareDomainWhiteList
            ?: webViewShareDomainWhiteListFromWebViewConfig
            ?: emptyList<String>()).contains(domain)
    }

    override fun shouldShowCartButton(url: String): Boolean {
        url ?: return false
        // The cart button is hidden on any basket-host page, on any cart page and on the cart
        // login page, and shown everywhere else.
        return !Regex("^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/.*").matches(url)
                && !isCartUrl(url)
                && !isCartLoginUrl(url)
    }
}
