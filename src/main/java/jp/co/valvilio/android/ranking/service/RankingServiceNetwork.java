/*
 * RankingService that sends the ranking request through the API client on the Volley queue and
 * blocks the calling thread until a result arrives. The RankingParam is first converted to the
 * API's ItemRankingParam. A single RequestFuture acts as both the success listener and the error
 * listener, so future.get either returns the parsed response or throws an ExecutionException that
 * wraps the request error.
 */
package jp.co.valvilio.android.ranking.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingParam;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;
import jp.co.valvilio.api.core.BaseRequest;

@Singleton
public class RankingServiceNetwork implements RankingService {

    @Inject
    IchibaClient client;
    @Inject
    RequestQueue requestQueue;

    @Override
    public ItemRankingResponse fetchRanking(RankingParam rankingParam) throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        RequestFuture<ItemRankingResponse> future = RequestFuture.newFuture();

        ItemRankingParam itemRankingParam = rankingParam.toItemRankingParamBuilder().build();

        BaseRequest<ItemRankingResponse> rankingRequest = client.createItemRankingRequest(itemRankingParam, future, future);

        // Non-real-time rankings are cached
        if (!rankingParam.isRealTime()) {
            rankingRequest.setCachingStrategy(BaseRequest.CachingStrategy.MANUAL);
            rankingRequest.setCachingTtl(7200L);
        }

        rankingRequest.queue(requestQueue);

        // get has no timeout, so the thread waits until Volley delivers a response or an error. An
        // interrupt while waiting surfaces as InterruptedException.
        return future.get();
    }

}
