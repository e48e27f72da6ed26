/*
 * Performs bookmark list, add and remove as blocking API calls. Each one builds a request
 * parameter, queues the request with a RequestFuture as both success and error listener, then
 * waits on future.get(). Add and remove renew the stored request tag, and list uses that tag plus
 * the user id as its cache key. After a change, the next list call therefore uses a key not used
 * before.
 */
package jp.co.valvilio.android.bookmark.service;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.bookmark.BookmarkParam;
import jp.co.valvilio.android.bookmark.BookmarkSharedPreference;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkAddParam;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkDeleteParam;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkListParam;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.user.LoginService;

public class BookmarkServiceNetwork implements BookmarkService {

    @Inject
    IchibaClient client;
    @Inject
    RequestQueue requestQueue;
    @Inject
    LoginService loginService;
    @Inject
    BookmarkSharedPreference bookmarkPreference;

    @Override
    public IchibaPaginatedResult<FavoriteBookmarkItem> listBookmarks(BookmarkParam param)
            throws ExecutionException, InterruptedException {

        // future.get() blocks, so a call from the main thread is rejected up front.
        Async.assertNotOnMainThread();
        RequestFuture<IchibaPaginatedResult<FavoriteBookmarkItem>> future
                = RequestFuture.newFuture();

        // Stores a timestamp tag if none exists yet, so the cache key below is not built from the
        // -1 default.
        bookmarkPreference.saveRequestTagIfUnset();

        // getSort() must not be null here; BookmarkParam's constructor sets a default.
        FavoriteBookmarkListParam apiParam = FavoriteBookmarkListParam.builder()
                .setPage(param.getPage())
                .setSort(param.getSort().getValue())
                .setCount(param.getCount())
                .addType(param.getItemType())
                .build();

        // Cached responses are keyed by tag plus user id, so another user or a renewed tag does
        // not reuse this entry.
        client.createFavoriteBookmarkListRequest(apiParam, future, future)
                .setCacheKey(bookmarkPreference.getRequestTag())
                .setCachingTtl(300L, 60L)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .queue(requestQueue);
        // A failed request surfaces here as an ExecutionException.
        return future.get();
    }

    /**
     * Add an item to the user's bookmark list.
     */
    @Override
    public Integer addBookmark(final long shopId, final long itemId)
            throws ExecutionException, InterruptedException {

        Async.assertNotOnMainThread();
        RequestFuture<Integer> future = RequestFuture.newFuture();

        // The tag is renewed before the request is sent, even if the request then fails, so the
        // next list call skips earlier cached results.
        bookmarkPreference.saveRequestTag();

        final FavoriteBookmarkAddParam requestParam = FavoriteBookmarkAddParam.builder()
                .setShopId(shopId)
                .setItemId(itemId)
                .build();

        client.createFavoriteBookmarkAddRequest(requestParam, future, future)
                .queue(requestQueue);

        return future.get();
    }

    /**
     * Remove items from the user's bookmark list.
     */
    @Override
    public Integer removeBookmarks(final List<Long> itemIds)
            throws ExecutionException, InterruptedException {

        Async.assertNotOnMainThread();
        RequestFuture<Integer> future = RequestFuture.newFuture();

        // Renews the tag for the same reason as in addBookmark.
        bookmarkPreference.saveRequestTag();

        final FavoriteBookmarkDeleteParam requestParam = FavoriteBookmarkDeleteParam.builder()
                .setSbmItemIds(itemIds)
                .build();

        client.createFavoriteBookmarkDeleteRequest(requestParam, future, future)
                .queue(requestQueue);

        return future.get();
    }
}
