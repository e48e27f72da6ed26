/*
 * Fetches point-rate sections from the Ichiba API through a Volley request queue and blocks the
 * calling worker thread until the reply arrives. fetchPointRatesFor sends an item-view request and
 * returns the result as is. fetchPointRates sends a member-info request, cached per user and
 * refresh time, and keeps its result for getPointRates. markRefreshed changes the refresh time, so
 * the next fetchPointRates uses a new cache key.
 */
package jp.co.valvilio.android.superpoint.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.PointRateParam;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.type.PointRateViewType;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Service that fetches point rates over the network
 */
public class PointRateServiceNetwork implements PointRateService {

    /**
     * These fields are package-private and set by the injection adapter. The fetch methods
     * dereference them without a null check, so they must be injected before any fetch.
     */
    @Inject RequestQueue requestQueue;
    @Inject IchibaClient ichibaClient;
    @Inject LoginService loginService;

    private List<PointRateSection> pointRates = new ArrayList<PointRateSection>();

    public PointRateServiceNetwork(){
    }

    long lastRefreshTime = 0;

    @Override
    public List<PointRateSection> fetchPointRatesFor(int page, int count) throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        RequestFuture<List<PointRateSection>> future = RequestFuture.newFuture();

        PointRateParam params = PointRateParam.builder()
                .itemId(page)
                .shopId(count)
                .viewType(PointRateViewType.ITEM)
                .build();

        // The future is passed as both the success listener and the error listener. get() below
        // blocks until the queue delivers one of them and raises ExecutionException for an error.
        ichibaClient.createPointRateRequest(params, future, future)
                .queue(requestQueue);

        return future.get();
    }

    @Override
    public List<PointRateSection> fetchPointRates() throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();

        RequestFuture<List<PointRateSection>> future = RequestFuture.newFuture();

        PointRateParam params = PointRateParam.builder()
                .viewType(PointRateViewType.MEMBER_INFO)
                .build();

        // the refresh time is part of the key, so a refresh bypasses the cached response
        String cacheKey = loginService.getUserId() + lastRefreshTime;
        // For example, user id u1 with lastRefreshTime 0 gives the key u10; after a refresh time
        // of 12345 the key becomes u112345.
        ichibaClient.createPointRateRequest(params, future, future)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .setCachingTtl(60L)
                .setCacheKey(cacheKey)
                .queue(requestQueue);

        // On failure, pointRates is reset to an empty list before the exception is rethrown, so
        // getPointRates stops returning an earlier result. Catching Exception and rethrowing it
        // compiles because the try block can only throw the two declared checked exceptions.
        try {
            pointRates = future.get();
        }catch (Exception e){
            pointRates = new ArrayList<PointRateSection>();
            throw e;
        }
        return pointRates;
    }

    @Override
    public List<PointRateSection> getPointRates() {
        return pointRates;
    }

    @Override
    public void markRefreshed() {
        lastRefreshTime = System.currentTimeMillis();
    }
}
