/*
 * Fetches purchase history pages from the Ichiba API by queueing a request on the injected Volley
 * RequestQueue and blocking on a RequestFuture until the response arrives. Both public methods
 * assert they are off the main thread and then go through fetchPage. fetchPage also refreshes the
 * request tag in the shared preference each time it queues a request. getLatestOrderDate makes two
 * such calls: a one-item page to learn the total count, then the page holding the order at the
 * capped position.
 */
package jp.co.valvilio.android.purchasehistory.service;

import android.support.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.Date;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;

/**
 * PurchaseHistoryService that fetches the purchase history from the API.
 */
@Singleton
public class PurchaseHistoryServiceNetwork implements PurchaseHistoryService {

    @Inject
    IchibaClient ichibaClient;
    @Inject
    RequestQueue requestQueue;
    @Inject
    PurchaseHistorySharedPreference sharedPreference;

    @Override
    public IchibaPaginatedResult<PurchaseHistoryOrder> fetchPurchaseHistory(
            PurchaseHistoryParam params
    ) throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        return fetchPage(params);
    }

    @Override
    public Date getLatestOrderDate() throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        return findLatestOrderDate();
    }

    private IchibaPaginatedResult<PurchaseHistoryOrder> fetchPage(PurchaseHistoryParam params)
            throws ExecutionException, InterruptedException {
        // The future serves as both the success and the error listener. get therefore returns the
        // parsed page, or throws ExecutionException wrapping the request's error.
        RequestFuture<IchibaPaginatedResult<PurchaseHistoryOrder>> future = RequestFuture.newFuture();

        ichibaClient.createPurchaseHistoryRequest(
                params.toIchibaBuilder().build(),
                future, future
        ).queue(requestQueue);
        // Runs after queueing but before waiting, so the tag is refreshed even when the request
        // later fails.
        sharedPreference.refreshRequestTag();
        // Blocks with no timeout until Volley delivers a result; an interrupt while waiting raises
        // InterruptedException.
        return future.get();
    }

    /**
     * Returns the order date of the last order within the first 3000 orders,
     * or null if there are no orders.
     */
    @Nullable
    private Date findLatestOrderDate() throws ExecutionException, InterruptedException,
            IndexOutOfBoundsException {
        final int MAX_LIMIT = 3000;
        final int HITS = 30;
        // This first request asks for one hit on page 1 only to read getTotalItems.
        IchibaPaginatedResult<PurchaseHistoryOrder> result = fetchPage(
                new PurchaseHistoryParam.Builder()
                        .setHits(1)
                        .setPage(1)
                        .build()
        );
        Date date;
        if (result.getTotalItems() == 0) {
            //  No orders.
            date = null;
        } else {
            //  Position (1-based) of the wanted order, capped at MAX_LIMIT.
            int lastItem = Math.min(
                    MAX_LIMIT,
                    result.getTotalItems()
            );
            //  Page holding this order and its 1-based index within that page.
            int lastPage = ((lastItem - 1) / HITS) + 1;
            // Example: 95 orders give lastItem 95, lastPage (94 / 30) + 1 = 4 and lastIndex (94 %
            // 30) + 1 = 5. With 5000 orders the cap gives 3000, which lands on page 100, index 30.
            int lastIndex = ((lastItem - 1) % HITS) + 1;
            result = fetchPage(new PurchaseHistoryParam.Builder()
                    .setHits(HITS)
                    .setPage(lastPage)
                    .build()
            );
            // lastIndex is 1-based, hence the minus one. If the second page holds fewer items than
            // the first total implied, get throws IndexOutOfBoundsException.
            date = result.getItems().get(lastIndex - 1).getOrderDate();
        }
        return date;
    }

}
