/*
 * Fetches ads and reports ad clicks through Volley, and exposes each call as an RxJava Single.
 * Each callable creates a RequestFuture and passes it to the client as both the success listener
 * and the error listener. It then queues the request and blocks until the future completes.
 * Nothing runs until the Single is subscribed.
 */
package jp.co.valvilio.ichiba.ads.services

import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickResponse
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.api.volley.IchibaClient

class AdsServiceNetwork(private val client: IchibaClient, private val requestQueue: RequestQueue) : AdsService {
    override fun reportAdsClick(param: ReportAdsClickParam): Single<ReportAdsClickResponse> = Single.fromCallable {
        val future = RequestFuture.newFuture<ReportAdsClickResponse>()
        client.reportAdsClick(param, future, future).queue(requestQueue)
        // Blocks the subscribing thread for up to 30 seconds. A timeout or a Volley error is
        // thrown from get, and fromCallable delivers it as onError.
        future.get(30, TimeUnit.SECONDS)
    }

    override fun displayAds(tag: String, ttl: Long, param: DisplayAdsParam): Single<DisplayAdsResponse> = Single.fromCallable {
        val future = RequestFuture.newFuture<DisplayAdsResponse>()
        // The same future serves as both listeners, so either outcome completes the get call
        // below.
        client.displayAds(param, future, future)
            .queue(requestQueue)
        future.get(30, TimeUnit.SECONDS)
    }
}
