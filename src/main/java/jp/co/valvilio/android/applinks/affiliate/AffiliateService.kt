package jp.co.valvilio.android.applinks.affiliate

/**
 * Resolves a URL through the affiliate API and reports the result through callbacks.
 */
interface AffiliateService {
    /**
     * Resolves the final url for given original url by calling affiliate api
     */
    fun fetchFinalUrl(url: String, success: (String) -> Unit, error: (String, Throwable) -> Unit)
}
