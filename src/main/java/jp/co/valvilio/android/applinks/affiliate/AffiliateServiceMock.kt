/*
 * Implements the service as a no-op: fetchFinalUrl returns without calling success or error.
 */
package jp.co.valvilio.android.applinks.affiliate

class AffiliateServiceMock : AffiliateService {
    override fun fetchFinalUrl(
        url: String,
        success: (String) -> Unit,
        error: (String, Throwable) -> Unit
    ) {

    }
}
