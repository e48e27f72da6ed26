package jp.co.valvilio.android.notification.push;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.api.settings.pushtype.PushTypeSettingsInfo;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

/**
 * Implementation of push type settings service class
 *
 */
public class PushTypeSettingsServiceImpl implements PushTypeSettingsService {

    public IchibaClient ichibaClient;
    public RequestQueue requestQueue;

    /**
     * Constructor
     *
     * @param ichibaClient represents the IchibaClient component needed for the service
     * @param requestQueue represents the request queue needed for the service
     */
    @Inject
    public PushTypeSettingsServiceImpl(final IchibaClient ichibaClient,
                                       final RequestQueue requestQueue) {
        this.ichibaClient = ichibaClient;
        this.requestQueue = requestQueue;
    }

    /**
     * Fetches a list of available push type categories from the API, blocking until it arrives.
     * Must be called off the main thread.
     *
     * @return the list of push type categories
     */
    @Override
    public List<PushTypeSettingsInfo> getPushTypeSettings() throws ExecutionException, InterruptedException, IOException {
        // Fails fast on the main thread, before anything is queued, because future.get() below
        // blocks.
        Async.assertNotOnMainThread();
        RequestFuture<List<PushTypeSettingsInfo>> future = RequestFuture.newFuture();
        // Uses the MANUAL caching strategy with a TTL of 300L. Repeated calls within that window
        // can be answered from the cache.
        ichibaClient.pushTypeSettings(future, future)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL).setCachingTtl(300L)
                .queue(requestQueue);
        // Request errors arrive as ExecutionException. Interrupting the waiting thread throws
        // InterruptedException.
        return future.get();
    }
}
