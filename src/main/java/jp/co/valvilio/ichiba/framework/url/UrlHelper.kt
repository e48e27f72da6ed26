/*
 * Declares URL checks for purchase-complete, cart and cart-login pages and for web-view sharing,
 * with a non-suspending variant of the purchase-complete check.
 */
package jp.co.valvilio.ichiba.framework.url

interface UrlHelper {
    suspend fun isPurchaseCompleteUrl(url: String?): Boolean
    fun isPurchaseCompleteUrlFromCache(url: String?): Boolean
    suspend fun filterWebViewSharingParams(inParams: Set<String>): Set<String>
    suspend fun isWebViewSharingWhitelistDomain(domain: String): Boolean
    fun shouldShowCartButton(url: String): Boolean
    fun isCartLoginUrl(url: String?): Boolean
    fun isCartUrl(url: String): Boolean
}
