/*
 * Sends a brand banner tracking hit. A null or empty URL is dropped at once. Otherwise the
 * injected client builds a request, which is added to the shared Volley queue and then wrapped in
 * a Callable passed to FireAndForgetCompletable with the default transformer. No result reaches
 * the caller.
 */
package jp.co.valvilio.android.search.brandbanner

import com.android.volley.RequestQueue
import java.util.concurrent.Callable
import javax.inject.Inject
import jp.co.valvilio.android.rx.FireAndForgetCompletable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.api.core.BaseRequest
import jp.co.valvilio.ichiba.api.volley.IchibaClient

class BrandBannerServiceImpl @Inject constructor(
        private val client: IchibaClient,
        private val requestQueue: RequestQueue) : BrandBannerService {

    override fun track(trackingUrl: String?) {
        if (trackingUrl.isNullOrEmpty()) {
            return
        }

        // After the guard above the URL is non-empty, so the empty fallback is never taken.
        val request = client.brandBannerTracking(trackingUrl ?: "")
        request.queue(requestQueue)
        FireAndForgetCompletable.fireAndForgetCallable(Callable<BaseRequest<*>> { request }, Transformers.defaultCompletable<Any>())
    }
}
