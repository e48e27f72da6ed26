/*
 * Runs Ichiba item searches over a Volley request queue and, for the search screen, merges them
 * with a CPC item and genre ads fetched in parallel. Each public entry point asserts it is off the
 * main thread and then blocks on futures until the results arrive. The ad fetches only run for
 * page one. They are backed by two single-entry caches with a ten-second lifetime keyed by request
 * URL, and they fall back to empty responses when they fail. For logged-in users, a background
 * step also records the searched genre in the recent-genre manager, loading it first if it is
 * unknown.
 */
package jp.co.valvilio.android.search.service;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;
import javax.inject.Inject;

import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.android.common.bean.ItemPostageType;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.genre.recentgenre.RecentGenreManager;
import jp.co.valvilio.android.genre.service.GenreLoadSpec;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.search.SearchScreenItemCompleteInfo;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.SearchScreenParam;
import jp.co.valvilio.api.app.ichiba.SearchScreenResponse;
import jp.co.valvilio.api.app.ichiba.model.CPCItemParam;
import jp.co.valvilio.api.app.ichiba.model.CPCItemResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreAdsResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponList;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.user.LoginService;

public class ItemSearchServiceNetwork implements ItemSearchService {

    /**
     * Injected fields stay null until the injector has run, so the search methods need injection
     * to have happened first.
     */
    @Inject
    IchibaClient ichibaClient;

    @Inject
    RequestQueue requestQueue;

    @Inject
    RecentGenreManager recentGenreManager;

    @Inject
    GenreService genreService;

    @Inject
    LoginService loginService;

    @Inject
    StateLog stateLog;

    @Inject
    Context context;

    /**
     * Cache for the CPC Item. This cache is volatile, and is only valid for a short amount of
     * time (10 seconds).
     *
     */
    private SingleItemCacheImpl<String, CPCItemResponse> cpcItemCache
            = new SingleItemCacheImpl<>(10);

    /**
     * Same ten-second single-entry cache as the CPC one, used for genre ads; since it holds one
     * key, a search with a new URL displaces the previous entry.
     */
    private SingleItemCacheImpl<String, GenreAdsResponse> genreAdsCache
            = new SingleItemCacheImpl<>(10);

    @Override
    public ItemSearchResult searchItems(SearchParam searchParam) throws
            Exception, BlockingOperationOnMainThreadException {
        // Fails fast on the main thread because future.get() below blocks until Volley delivers.
        Async.assertNotOnMainThread();

        final RequestFuture<ItemSearchResult> future = RequestFuture.newFuture();
        // Requests 30 hits without genre or tag information; searchScreen builds identical item
        // parameters.
        final ItemSearchParam itemSearchParam = searchParam
                .createSearchParamBuilder()
                .setHits(30)
                .setGenreInformationFlag(false)
                .setTagInformationFlag(false)
                .validate();

        // The future is both success and error listener, so a Volley error surfaces from
        // future.get() as an ExecutionException.
        ichibaClient.createItemSearchRequest(itemSearchParam, future, future)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .setCachingTtl(10L)
                .queue(requestQueue);
        return future.get();
    }

    /**
     * Searches Ichiba items on search screen endpoint.
     *
     * @param searchParam the search parameters.
     * @return the search result and smart coupon list
     * @throws Exception an exception happens internally.
     * @throws BlockingOperationOnMainThreadException this method is called on main thread.
     */
    public SearchScreenResponse searchScreen(SearchParam searchParam) throws
            Exception, BlockingOperationOnMainThreadException {
        Async.assertNotOnMainThread();
        final RequestFuture<SearchScreenResponse> future = RequestFuture.newFuture();
        final ItemSearchParam itemSearchParam = searchParam
                .createSearchParamBuilder()
                .setHits(30)
                .setGenreInformationFlag(false)
                .setTagInformationFlag(false)
                .validate();
        // Wraps the item parameters in a search-screen request, whose response also carries the
        // smart coupon list.
        SearchScreenParam param = SearchScreenParam.builder()
                .setItemSearchParam(itemSearchParam)
                .build();
        ichibaClient.createSearchScreenRequest(param, future, future)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .setCachingTtl(10L)
                .queue(requestQueue);
        return future.get();
    }

    @Override
    public SearchScreenItemCompleteInfo searchItemsWithAds(
            final SearchParam searchParam,
            final boolean useTemporaryCache)
            throws Exception, BlockingOperationOnMainThreadException {

        Async.assertNotOnMainThread();

        // Taken before the tasks start; only the genre prefetch uses this clone, while the three
        // fetches share the caller's object.
        final SearchParam clonedSearchParam = searchParam.clone();

        // Get Items
        final Async.Future searchItemsFuture = Async.submit(
                () -> callSearchScreen(searchParam));

        // Get CPC Item
        Async.Future cpcItemFuture = Async.submit(
                () -> callCpcItem(searchParam, useTemporaryCache));

        // Get Genre Ads
        Async.Future genreAdsFuture = Async.submit(
                () -> callGenreAds(searchParam, useTemporaryCache));

        // The item, CPC and genre-ad requests run concurrently. Ad results are awaited first, and
        // an interruption or execution failure in an ad fetch is replaced by an empty response, so
        // ads never stop the item search from returning.
        CPCItemResponse cpcItem;
        try {
            cpcItem = (CPCItemResponse) cpcItemFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            cpcItem = new CPCItemResponse();
        }

        GenreAdsResponse genreAds;
        try {
            genreAds = (GenreAdsResponse) genreAdsFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            genreAds = new GenreAdsResponse();
        }

        // The prefetch runs only for logged-in users and is never awaited, so its outcome cannot
        // affect this method's result.
        if (loginService.isLoggedIn()) {
            Async.execute(() -> {
                prefetchGenre(clonedSearchParam);
                return null;
            });
        }

        // Unlike the ad fetches, a failure in the item search is not caught and propagates to the
        // caller.
        SearchScreenResponse searchResponse = (SearchScreenResponse) searchItemsFuture.get();
        ItemSearchResult searchItems = searchResponse.getItemSearchResult();
        SmartCouponList couponList = searchResponse.getCouponList();
        // A null coupon list becomes an empty one, so create always receives a list.
        if (couponList == null) {
            couponList = new SmartCouponList();
        }
        return SearchScreenItemCompleteInfo.create(searchItems, couponList, cpcItem, genreAds);
    }

    /**
     * Wrapper methods like this one are called from the Async lambdas and only forward to the
     * matching method.
     */
    final SearchScreenResponse callSearchScreen(SearchParam searchParam) throws Exception {
        return searchScreen(searchParam);
    }

    final CPCItemResponse callCpcItem(SearchParam searchParam, boolean useTemporaryCache) throws Exception {
        return fetchCpcItem(searchParam, useTemporaryCache);
    }

    final GenreAdsResponse callGenreAds(SearchParam searchParam, boolean useTemporaryCache) throws Exception {
        return fetchGenreAds(searchParam, useTemporaryCache);
    }

    final void prefetchGenre(SearchParam searchParam) throws Exception {
        updateGenreCache(searchParam);
    }

    @Override
    public SearchScreenItemCompleteInfo searchItemsWithoutAds(SearchParam searchParam)
            throws Exception, BlockingOperationOnMainThreadException {
        Async.assertNotOnMainThread();

        // Submitted to Async but awaited at once, so the call blocks like a direct searchScreen;
        // the coupon, CPC and ad slots get empty objects.
        Async.Future searchItemsFuture = Async.submit(
                ()-> callSearchScreenBatch(searchParam));
        return SearchScreenItemCompleteInfo.create(
                ((SearchScreenResponse) searchItemsFuture.get()).getItemSearchResult(),
                new SmartCouponList(), new CPCItemResponse(), new GenreAdsResponse());
    }

    final SearchScreenResponse callSearchScreenBatch(SearchParam searchParam) throws Exception {
        return searchScreen(searchParam);
    }

    /**
     * Fetches the CPC Item Synchronously.
     *
     * @param searchParam search parameters
     * @param useTemporaryCache if true, uses temporary cache for search result
     * @return The CPC Item.
     * @throws ExecutionException on an error.
     * @throws InterruptedException if thread gets interrupted.
     * @throws BlockingOperationOnMainThreadException if called on the main thread.
     */
    private CPCItemResponse fetchCpcItem(SearchParam searchParam, boolean useTemporaryCache)
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        CPCItemResponse cpcItemResponse;

        // Only get CPC Item BEFORE the first page of results.
        // Don't try to get one if there is a shop code
        if (searchParam.getPage() == 1 && searchParam.getShopCode() == null && !searchParam.isAsuraku()) {
            // The request is built only to read its URL as the cache key and is never queued. For
            // example, two identical page-one searches within ten seconds with useTemporaryCache
            // true produce the same URL, and the second reuses the stored response.
            String cacheKey = buildCpcRequest(searchParam, RequestFuture.newFuture()).getUrl();
            cpcItemResponse = useTemporaryCache ? cpcItemCache.get(cacheKey) : null;
            if (cpcItemResponse == null) {
                cpcItemResponse = requestCpcItem(searchParam);
            }
            // Runs on cache hits too, so a reused response gets a fresh timestamp and its
            // ten-second window restarts.
            cpcItemCache.put(cacheKey, cpcItemResponse);
            // A missing Dispcid cookie is only logged, with the keyword and search conditions; the
            // response is still returned.
            if (cpcItemResponse.getDispcidCookie() == null) {
                RuntimeException e = new RuntimeException("CPC Dispcid Cookie is null for Params: " +
                        "Keyword=" + searchParam.getKeyword() + ", other " +
                        "params=" +
                        searchParam.getHistoryConditionText(context));
                String errMessage = "CPC Discid Cookie is Null";
                stateLog.logError(errMessage, e);
            }
        } else {
            // Later pages, searches with a shop code and asuraku searches get an empty CPC
            // response without a network call.
            cpcItemResponse = new CPCItemResponse();
        }
        return cpcItemResponse;
    }

    private BaseRequest<CPCItemResponse> buildCpcRequest(SearchParam searchParam, RequestFuture<CPCItemResponse> future) {
        String keyword = searchParam.getCleanKeyword();
        // The CPC id switches on whether the cleaned keyword is empty, and an empty keyword is
        // sent as an empty string.
        String cpcIdText = EmptyUtils.isEmpty(keyword) ? "10072" : "10071";
        CPCItemParam.Builder builder = CPCItemParam.builder()
                .hits(5)
                .cpcId(cpcIdText)
                .keyword(EmptyUtils.isEmpty(keyword) ? "" : keyword)
                .genreId(searchParam.getGenreId())
                .postage(searchParam.getPostage() == ItemPostageType.POSTAGE);
        // Tag ids are set only when grouped tags exist, so a null list leaves them unset on the
        // builder.
        if (searchParam.getGroupedTags() != null) {
            builder.tagIds(searchParam.getGroupedTags());
        }
        BaseRequest<CPCItemResponse> request = ichibaClient.createCpcItemRequest(builder.build(), future, future);
        return request;
    }

    /**
     * Fetches the GenreAds Item Synchronously.
     *
     * @param searchParam search parameters
     * @param useTemporaryCache if true, uses temporary cache for search result
     * @return The GenreAds Item.
     * @throws ExecutionException on an error.
     * @throws InterruptedException if thread gets interrupted.
     * @throws BlockingOperationOnMainThreadException if called on the main thread.
     */
    private GenreAdsResponse fetchGenreAds(SearchParam searchParam, boolean useTemporaryCache)
            throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        GenreAdsResponse genreAdsResponse;
        // Only get GenreAds Item BEFORE the first page of results.
        // Don't try to get one if there is a shop code
        if (searchParam.getPage() == 1 && TextUtils.isEmpty(searchParam.getShopCode())) {
            // Page one only; TextUtils.isEmpty treats a null or empty shop code alike, whereas the
            // CPC check tests only for null and also excludes asuraku.
            RequestFuture<GenreAdsResponse> future = RequestFuture.newFuture();
            BaseRequest<GenreAdsResponse> request = ichibaClient.createGenreAdsRequest(searchParam.createGenreAdsParam().build(), future, future);
            request.setPriority(Request.Priority.HIGH)
                    .setCachingStrategy(BaseRequest.CachingStrategy.NEVER);
            // The request is built before the cache lookup because its URL is the cache key.
            String cacheKey = request.getUrl();

            genreAdsResponse = useTemporaryCache ? genreAdsCache.get(cacheKey) : null;

            if (genreAdsResponse == null) {
                // Queued only on a miss; unlike the CPC path, the cache is written only after a
                // fresh fetch, so a hit does not extend the window.
                request.queue(requestQueue);
                genreAdsResponse = future.get();
                genreAdsCache.put(cacheKey, genreAdsResponse);
            }
            // A null result from the future becomes an empty response before returning.
            if (genreAdsResponse == null) {
                genreAdsResponse = new GenreAdsResponse();
            }
        } else {
            genreAdsResponse = new GenreAdsResponse();
        }
        return genreAdsResponse;
    }

    /**
     * Builds the same request as the cache-key path, queues it at HIGH priority with the NEVER
     * strategy, and blocks for the result.
     */
    private CPCItemResponse requestCpcItem(SearchParam searchParam) throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        RequestFuture<CPCItemResponse> future = RequestFuture.newFuture();
        buildCpcRequest(searchParam, future)
                .setPriority(Request.Priority.HIGH)
                .setCachingStrategy(BaseRequest.CachingStrategy.NEVER)
                .queue(requestQueue);
        return future.get();
    }

    private void updateGenreCache(SearchParam params) {
        Async.assertNotOnMainThread();
        // update the recent genre cache for the searched genre
        if (params == null || params.getPage() != 1) {
            // Null params and any page other than one leave the recent-genre data untouched.
            return;
        }

        final int genreId = params.getGenreId();
        // A genre id of 0 records nothing.
        if (genreId == 0) {
            return;
        }

        // Unknown genres are loaded in a background task and cached on success, with errors
        // dropped by the empty listener; known ones are re-added under their stored root.
        if (!recentGenreManager.containsCurrentGenre(genreId)) {
            Async.task(() -> fetchGenreSearch(genreId))
                    .listener((genreSearchResponse) -> cacheGenre(genreId, genreSearchResponse))
                    .errorListener(ignoredException -> {})
                    .start();
        } else {
            IchibaGenreItem root = recentGenreManager.findRootGenre(genreId);
            recentGenreManager.addGenre(root, genreId);
        }
    }

    private GenreSearchResponse fetchGenreSearch(final int genreId) throws Exception {
        return genreService.loadGenre(genreId, GenreLoadSpec.createSpecNoTags(true, true, false));
    }

    private void cacheGenre(int genreId, GenreSearchResponse response) {
        IchibaGenreItem root = response.getGenreInformation().getRootGenre();
        IchibaGenreItem current = response.getGenreInformation().getCurrent();

        // Falls back to the current genre when no root is returned, so addGenre gets a genre from
        // the response either way.
        if (root == null) {
            root = current;
        }
        recentGenreManager.addGenre(root, genreId);
    }

    /**
     * Holds one key-value pair with a timestamp; put replaces the previous pair, so only the
     * latest key can hit.
     */
    static class SingleItemCacheImpl<V, T> implements ItemSearchServiceNetwork.Cache<V, T> {
        private V key;
        private T value;
        private long timestamp;
        private long ttlMillis;

        /**
         * Seconds become milliseconds: 10 gives a 10000 ms window.
         */
        SingleItemCacheImpl(long timeToLiveInSeconds) {
            this.ttlMillis = 1000L * timeToLiveInSeconds;
        }

        public void put(V key, @Nullable T value) {
            this.key = key;
            this.value = value;
            this.timestamp = System.currentTimeMillis();
        }

        @Nullable
        public T get(@Nullable V key) {
            // Hits only for an equal non-null key within the window, counted inclusively. With a
            // put at t=0 and ttl 10000 ms, a get at t=10000 returns the value and at t=10001
            // returns null. A stored null value also reads as null.
            return key != null && key.equals(this.key)
                    && System.currentTimeMillis() - this.timestamp <= this.ttlMillis
                    ? this.value : null;
        }
    }

    /**
     * Declares no methods; it only serves as the type SingleItemCacheImpl implements.
     */
    public interface Cache<V, T> {
    }

}
