/*
 * Fetches recommended items over the network by blocking the calling thread on a request future.
 * Each method first asserts it is off the main thread, then builds a parameter object from shop,
 * item and genre ids plus a media type. It queues a request on the shared request queue and waits
 * for the result. fetchRecommendItems goes through ichibaClient and returns the whole response,
 * while fetchRecommendedItems goes through appIchibaClient and returns a list of the other model's
 * items. All three fields must be injected before either call.
 */
package jp.co.valvilio.android.recommend.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItemsParam;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemParam;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemRequest;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemResponse;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public class RecommendServiceNetwork implements RecommendService {

    /**
     * These are set by field injection, so a service built with the no-argument constructor has
     * null fields until the factory or members injector fills them.
     */
    @Inject public IchibaClient ichibaClient;
    @Inject public RequestQueue requestQueue;
    @Inject public jp.co.valvilio.api.app.ichiba.IchibaClient appIchibaClient;

    @Inject
    public RecommendServiceNetwork() {
    }

    /**
     * {@inheritDoc}
     *
     * @throws ExecutionException
     * @throws InterruptedException
     */
    @Override
    public RecommendItemResponse fetchRecommendItems(long shopId, long itemId, long genreId,
            RecommendItemMediaType mediaType) throws ExecutionException, InterruptedException {

        Async.assertNotOnMainThread();

        // The same future serves as both the success and the error listener. get() therefore
        // either returns the parsed response or throws ExecutionException wrapping the request
        // error, and an interrupt of the waiting thread surfaces as InterruptedException.
        RequestFuture<RecommendItemResponse> future = RequestFuture.newFuture();

        RecommendItemParam param = RecommendItemParam.builder()
                .genreId(genreId)
                .shopId(shopId)
                .itemId(itemId)
                .mediaType(mediaType)
                .build();

        new RecommendItemRequest(ichibaClient, param, future, future).queue(requestQueue);

        // No timeout is given, so the thread waits until the request completes or fails.
        return future.get();
    }

    @Override
    public List<RecommendedItem> fetchRecommendedItems(long shopId, long itemId, long genreId,
            jp.co.valvilio.api.app.ichiba.model.type.RecommendItemMediaType mediaType)
            throws ExecutionException, InterruptedException {

        Async.assertNotOnMainThread();

        // This follows the same future-as-both-listeners pattern, but the request is created by
        // appIchibaClient instead of being constructed directly.
        RequestFuture<List<RecommendedItem>> future = RequestFuture.newFuture();

        RecommendedItemsParam param = RecommendedItemsParam.builder()
                .setGenreId(genreId)
                .setShopId(shopId)
                .setItemId(itemId)
                .setMediaType(mediaType)
                .build();

        appIchibaClient.createRecommendedItemsRequest(param, future, future).queue(requestQueue);

        return future.get();
    }
}
