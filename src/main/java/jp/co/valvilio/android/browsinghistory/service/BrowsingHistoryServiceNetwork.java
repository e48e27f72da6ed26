/*
 * Browsing-history operations backed by the IchibaClient API. Each method checks that it is off
 * the main thread, records a request time in the shared preferences and builds a parameter object.
 * It then queues the client's request on the injected Volley queue and blocks on a RequestFuture
 * until the reply or an error arrives. Request errors surface from future.get() as
 * ExecutionException, and an interrupted wait surfaces as InterruptedException.
 */
package jp.co.valvilio.android.browsinghistory.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.browsinghistory.BrowsingHistoryParam;
import jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryAddParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryDeleteParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryListParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryResponse;
import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryItemType;
import jp.co.valvilio.api.core.BaseRequest;

public class BrowsingHistoryServiceNetwork implements BrowsingHistoryService {
    @Inject
    IchibaClient client;

    @Inject
    RequestQueue requestQueue;

    @Inject
    BrowsingHistorySharedPreferences preferences;

    @Override
    public BrowsingHistoryResponse fetchHistory(final BrowsingHistoryParam param)
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();

        // The future serves as both the success listener and the error listener, which lets get()
        // below return the parsed response or throw.
        RequestFuture<BrowsingHistoryResponse> future = RequestFuture.newFuture();
        preferences.refreshRequestTime();
        // Page and sort come from the caller, while the item type is always ALL, and
        // param.getSort() must not be null.
        BrowsingHistoryListParam listParam = BrowsingHistoryListParam.builder()
                .page(param.getPage())
                .itemType(BrowsingHistoryItemType.ALL)
                .sort(param.getSort().getValue())
                .build();

        // Unlike add and remove, this request is tagged and given MANUAL caching with a TTL of 30.
        client.getBrowsingHistory(listParam, future, future)
                .setTag(preferences.getRequestTag())
                .setCachingTtl(30L)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .queue(requestQueue);

        return future.get();
    }

    @Override
    public Void addItem(final long shopId, final long itemId, final int page)
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();

        RequestFuture<Void> future = RequestFuture.newFuture();
        preferences.saveRequestTime();
        // The generated builder's setItemId fills shopId, setShopId fills itemId and setSid fills
        // genreId (the third value the item screen hands in).
        BrowsingHistoryAddParam addParam = BrowsingHistoryAddParam.builder()
                .setItemId(shopId)
                .setShopId(itemId)
                .setSid(page)
                .build();

        client.addBrowsingHistory(addParam, future, future).queue(requestQueue);

        // The Void result is discarded; the call waits so that a failed add is thrown to the
        // caller instead of lost.
        future.get();
        return null;
    }

    @Override
    public Void removeItems(final List<BrowsingHistoryItem> items)
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();

        RequestFuture<Void> future = RequestFuture.newFuture();
        preferences.saveRequestTime();
        // The list goes into the request as given; an empty list is not checked for and still
        // produces a request.
        BrowsingHistoryDeleteParam deleteParam = BrowsingHistoryDeleteParam.builder()
                .setDeleteItems(items)
                .build();

        client.deleteBrowsingHistory(deleteParam, future, future).queue(requestQueue);
        future.get();

        return null;
    }
}
