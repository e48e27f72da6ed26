/*
 * Fetches an ad report synchronously. It rejects main-thread callers, builds a request parameter
 * from the ad id, and queues a Volley request on the injected queue. It then blocks on a
 * RequestFuture until the response arrives.
 */
package jp.co.valvilio.android.smartcoupon.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportParam;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportResponse;

@Singleton
public class SmartCouponAdReportServiceImpl implements SmartCouponAdReportService  {

    @Inject RequestQueue requestQueue;
    @Inject IchibaClient ichibaClient;

    @Inject
    @SuppressWarnings("unused")
    public SmartCouponAdReportServiceImpl() {}

    @Override
    public SmartCouponAdReportResponse fetchAdReport(final String adId) throws Exception {
        // The check runs before anything is queued because future.get() below blocks the calling
        // thread.
        Async.assertNotOnMainThread();

        RequestFuture<SmartCouponAdReportResponse> future = RequestFuture.newFuture();

        // The ad id is sent as the redirect URL parameter.
        SmartCouponAdReportParam param = SmartCouponAdReportParam.builder()
                .setRedirectUrl(adId)
                .build();

        // The same future serves as both the success and the error listener, so a request failure
        // surfaces from get() as an ExecutionException.
        ichibaClient.createSmartCouponAdReportRequest(param, future, future)
                .queue(requestQueue);

        // Blocks until the queue delivers a response or an error to the future.
        return future.get();
    }
}
