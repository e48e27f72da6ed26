/*
 * Fetches an item screen response synchronously by queueing a Volley request and blocking on its
 * future until a response or an error arrives. Both collaborators arrive by field injection.
 */
package jp.co.valvilio.android.item.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenParam;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenResponse;

public class ItemScreenServiceNetwork implements ItemScreenService {

    @Inject
    IchibaClient ichibaClient;

    @Inject
    RequestQueue requestQueue;


    @Override
    public ItemScreenResponse getItemScreen(ItemScreenParam param) throws ExecutionException,
	    InterruptedException {
        Async.assertNotOnMainThread();
        return executeRequest(param);
    }

    private ItemScreenResponse executeRequest(ItemScreenParam param) throws ExecutionException,
	    InterruptedException {
	// The future serves as both the success listener and the error listener, so a failed request
	// surfaces from get as an ExecutionException.
	final RequestFuture<ItemScreenResponse> future = RequestFuture.newFuture();
	ichibaClient.createItemScreenRequest(param, future, future)
		.queue(requestQueue);
        // Blocks with no timeout; an interrupt of the waiting thread ends the wait with
        // InterruptedException.
        return future.get();
    }

}
