/*
 * Fetches emergency info over the network. It builds a request with the injected client, queues it
 * on the shared request queue and blocks the calling thread until the request completes. A failure
 * or an interruption returns null rather than throwing.
 */
package jp.co.valvilio.android.emergencyinfo.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoParam;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoResponse;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.user.LoginService;

@Singleton
public class EmergencyInfoServiceNetwork implements EmergencyInfoService {

    @Inject
    IchibaClient ichibaClient;

    @Inject
    RequestQueue requestQueue;

    @Inject
    LoginService loginService;

    @Inject
    EmergencyInfoServiceNetwork() {
    }

    @Override
    public synchronized EmergencyInfoResponse fetchEmergencyInfo() {
        Async.assertNotOnMainThread();
        return requestEmergencyInfo();
    }


    private EmergencyInfoResponse requestEmergencyInfo() {
        // The future acts as both the success listener and the error listener, which turns the
        // callback-based request into a blocking get.
        RequestFuture<EmergencyInfoResponse> futureFuture =
                RequestFuture.newFuture();
        EmergencyInfoParam params = EmergencyInfoParam.builder()
                .build();
        // Manual caching with a TTL of 300 is set on the request before queue submits it.
        ichibaClient
                .createEmergencyInfoRequest(params, futureFuture, futureFuture)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .setCachingTtl(300L)
                .queue(requestQueue);

        EmergencyInfoResponse response;
        try {
            response = futureFuture.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still see the interruption after
            // receiving null.
            Thread.currentThread().interrupt();
            response = null;
        } catch (ExecutionException e) {
            // Request errors arrive as ExecutionException, so callers get null here as well and
            // must check for it.
            response = null;
        }
        return response;
    }

}
