/*
 * Fetches the home screen synchronously over the network. It builds a request whose success and
 * error listeners are a single RequestFuture, queues it on the shared Volley RequestQueue, and
 * blocks until the future completes. The injected fields must be set before fetchHomeScreen is
 * called.
 */
package jp.co.valvilio.android.home;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.HomeScreenResponse;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.core.BaseRequest;

public class HomeScreenServiceNetwork implements HomeScreenService {

    @Inject IchibaClient ichibaClient;
    @Inject RequestQueue requestQueue;

    @Override
    public HomeScreenResponse fetchHomeScreen() throws ExecutionException,
            InterruptedException {
        // Never use this method from the main thread, as it is blocking.
        Async.assertNotOnMainThread();
        // The future serves as both the response listener and the error listener, so either
        // outcome completes it.
        RequestFuture<HomeScreenResponse> future = RequestFuture.newFuture();
        // Manual caching with a TTL of 5 is set before the request is queued, since the queue call
        // sends it.
        ichibaClient.createHomeScreenRequest(future, future).setCachingStrategy(BaseRequest.CachingStrategy.MANUAL).setCachingTtl(5L)
                .queue(requestQueue);
        // Blocks with no timeout. A request error comes back as an ExecutionException, and an
        // interrupt as an InterruptedException.
        return future.get();
    }
}
