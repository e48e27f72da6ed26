/*
 * Calls the notifier API through a Volley request queue. get blocks until the response arrives,
 * using one RequestFuture as both the success and the error listener. Caching is off, so each poll
 * goes to the network. sendClick and sendOpen only enqueue their requests with no listeners, so
 * they return at once and their outcomes are not observed.
 */
package jp.co.valvilio.android.notification.manager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.api.notifier.click.NotifierClickParam;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierGetParam;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierGetResponse;
import jp.co.valvilio.ichiba.api.notifier.open.NotifierOpenParam;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public class PollingNotificationServiceNetwork implements PollingNotificationService {

    public IchibaClient ichibaClient;

    public RequestQueue requestQueue;

    @Inject
    public PollingNotificationServiceNetwork(IchibaClient ichibaClient, RequestQueue requestQueue) {
        this.ichibaClient = ichibaClient;
        this.requestQueue = requestQueue;
    }

    // Must not be run on the main thread
    @Override
    public NotifierGetResponse get() throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();

        // The future receives both the response and any error. get() then returns the body or
        // throws an ExecutionException.
        RequestFuture<NotifierGetResponse> future = RequestFuture.newFuture();
        BaseRequest<NotifierGetResponse> request = ichibaClient.notifierGet(
                NotifierGetParam.builder()
                        .campaignDataRequested(true)
                        .build(),
                future,
                future);
        // Turning the cache off makes every poll a fresh network request.
        request.setShouldCache(false);
        request.queue(requestQueue);

        // This waits with no timeout until Volley delivers a result.
        return future.get();
    }

    @Override
    public void sendClick(long notificationId) {
        // Null listeners mean a failed click request goes unreported.
        ichibaClient
                .notifierClick(NotifierClickParam.builder()
                        .notificationId(notificationId)
                        .build(), null, null)
                .queue(requestQueue);
    }

    @Override
    public void sendOpen(long lastId) {
        ichibaClient
                .notifierOpen(NotifierOpenParam.builder()
                        .lastId(lastId)
                        .build(), null, null)
                .queue(requestQueue);
    }

}
